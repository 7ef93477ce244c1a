package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

public final class GovtShareListener
        implements q4.d_2<g8.d_2>
{
	public final govt_AllJobs activity;

	public GovtShareListener(govt_AllJobs activity) {
		this.activity = activity;
	}

	@Override
	public final void a(q4.i<g8.d_2> task) {
		if (task.t()) {
			Uri shortLink = task.p().G();
			Intent shareIntent = android.support.v4.media.a_2.e(task.p(), "android.intent.action.SEND");
			android.support.v4.media.b_2.s(shortLink, shareIntent, "android.intent.extra.TEXT", "text/plain");
			this.activity.startActivity(shareIntent);
		}
	}
}
