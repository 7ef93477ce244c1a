/*
 * Completion handler for a short dynamic link request on the jobs-drive screen. On success it
 * shares the link's text through a plain-text ACTION_SEND intent started from that activity.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShareLinkCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    public final govt_AllJobs_drive jobsDrive;

    public ShareLinkCompleteListener(govt_AllJobs_drive driveActivity) {
        this.jobsDrive = driveActivity;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {

         // A failed task is ignored with no message. getResult is read only on success because it
         // throws for a failed task.
         if (task.isSuccessful()) {
             Uri shortLink = task.getResult().getShortLink();
             Intent share = new Intent(Intent.ACTION_SEND);
             share.putExtra(Intent.EXTRA_TEXT,  shortLink.toString());
             share.setType("text/plain");
             jobsDrive.startActivity(share);
         }

    }

}
