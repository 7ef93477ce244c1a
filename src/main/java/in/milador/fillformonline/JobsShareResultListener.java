package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

/**
 * Turns the link task's result into a plain-text send intent carrying the Uri from task.getResult().getShortLink().
 */
public final class JobsShareResultListener implements OnCompleteListener<ShortDynamicLink> {
    public final govt_LatestJobs jobs;

    public JobsShareResultListener(govt_LatestJobs activity) {
        this.jobs = activity;
    }

    @Override
    public void onComplete(Task<ShortDynamicLink> task) {
        // When task.isSuccessful() is false, nothing is started and no message is shown.
        if (task.isSuccessful()) {
            Uri shortLink = task.getResult().getShortLink();
            final Intent intent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");

            ShareOutlines.putLinkAndType(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            jobs.startActivity(intent);
        }
    }
}
