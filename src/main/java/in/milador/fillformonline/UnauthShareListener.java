/*
 * Completion callback for a Firebase short dynamic link on the oth_DDA_unAuth screen. On success,
 * it builds a SEND intent from the result with CommonOutlines.newIntent. It hands the short link,
 * the EXTRA_TEXT key and text/plain to ShareOutlines.putLinkAndType, then starts the intent.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class UnauthShareListener
        implements OnCompleteListener<ShortDynamicLink>
{
	public final oth_DDA_unAuth activity;

	public UnauthShareListener(oth_DDA_unAuth activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(Task<ShortDynamicLink> task) {
		// An unsuccessful task is ignored without any message.
		if (task.isSuccessful()) {
			Uri shortLink = task.getResult().getShortLink();
			Intent shareIntent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");
			ShareOutlines.putLinkAndType(shortLink, shareIntent, "android.intent.extra.TEXT", "text/plain");
			this.activity.startActivity(shareIntent);
		}
	}
}
