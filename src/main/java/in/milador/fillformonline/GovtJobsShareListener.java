/*
 * Runs when the referral short-link request made by GovtJobsBottomNavListener completes. On
 * success it wraps the short link in a plain-text ACTION_SEND intent and starts it from the
 * explore activity.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class GovtJobsShareListener implements OnCompleteListener<ShortDynamicLink> {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsShareListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // An unsuccessful task produces no share sheet and no message to the user.
        if (task.isSuccessful()) {
            Uri link = task.getResult().getShortLink();
            Intent intent = CommonOutlines.newIntent(task.getResult(), Intent.ACTION_SEND);
            ShareOutlines.putLinkAndType(link, intent, Intent.EXTRA_TEXT, "text/plain");
            jobsExplore.startActivity(intent);
        }
    }
}
