/*
 * Handles the short-link task started by the exam-doubts share flow. When the task succeeds it
 * opens a plain-text SEND intent with the short link as its text; when it fails nothing is
 * launched.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_ExamDoubts;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class ExamDoubtsShareResultListener implements OnCompleteListener<ShortDynamicLink> {
    public final landing_ExamDoubts doubtsActivity;

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // getResult() would throw on a failed task, so it is called only inside this success
        // check.
        if (task.isSuccessful()) {
            Uri link = task.getResult().getShortLink();
            Intent intent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");
            // ShareOutlines receives the link, the standard text extra key and a text/plain type
            // for the SEND intent.
            ShareOutlines.putLinkAndType(link, intent, "android.intent.extra.TEXT", "text/plain");
            this.doubtsActivity.startActivity(intent);
        }
    }

    public ExamDoubtsShareResultListener(landing_ExamDoubts doubtsActivity) {
        this.doubtsActivity = doubtsActivity;
    }
}
