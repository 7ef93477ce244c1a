/*
 * Completion callback for a short dynamic link request on the admit card screen. On success it
 * puts the short link's text into a plain-text ACTION_SEND intent and starts it from the activity.
 * On failure it does nothing.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_AdmitCard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class AdmitCardShareCallback implements OnCompleteListener<ShortDynamicLink> {
    private final landing_AdmitCard admitCard;

    public AdmitCardShareCallback(landing_AdmitCard admitCard) {
        this.admitCard = admitCard;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // getResult() is read only after isSuccessful(), because on a failed task it throws
        // instead of returning a link.
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            // The intent is started directly, with no chooser around it.
            admitCard.startActivity(shareIntent);
        }
    }
}
