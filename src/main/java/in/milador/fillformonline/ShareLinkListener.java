package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;

public final class ShareLinkListener implements q4.d_2<g8.d_2> {
    public final ComputerCourseActivity activity;

    @Override
    public final void a(q4.i<g8.d_2> it) {
        if (it.t()) {
            Uri shortLink = it.p().G();
            Intent intent = android.support.v4.media.a_2.e(it.p(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(intent);
        }
    }

    public ShareLinkListener(ComputerCourseActivity activity) {
        this.activity = activity;
    }
}
