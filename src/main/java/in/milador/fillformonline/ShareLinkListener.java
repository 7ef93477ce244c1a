package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ShareLinkListener implements OnCompleteListener<g8.d_2> {
    public final ComputerCourseActivity activity;

    @Override
    public final void onComplete(Task<g8.d_2> it) {
        if (it.isSuccessful()) {
            Uri shortLink = it.getResult().G();
            Intent intent = android.support.v4.media.a_2.e(it.getResult(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(intent);
        }
    }

    public ShareLinkListener(ComputerCourseActivity activity) {
        this.activity = activity;
    }
}
