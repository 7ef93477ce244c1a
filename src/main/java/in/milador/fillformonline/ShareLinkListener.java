package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShareLinkListener implements OnCompleteListener<ShortDynamicLink> {
    public final ComputerCourseActivity activity;

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri shortLink = task.getResult().getShortLink();
            Intent intent = android.support.v4.media.a_2.e(task.getResult(), "android.intent.action.SEND");
            android.support.v4.media.b_2.s(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(intent);
        }
    }

    public ShareLinkListener(ComputerCourseActivity activity) {
        this.activity = activity;
    }
}
