/*
 * Completion callback for a short dynamic link task on the result screen. The activity reference
 * serves only as the context for the share intent.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_Result;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Shares the result task's link from getShortLink() as plain text.
 */
public final class ResultShareCallback implements OnCompleteListener<ShortDynamicLink> {
    private final landing_Result result;

    public ResultShareCallback(landing_Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // Failure is silent. getResult() is guarded by isSuccessful() because it throws on a
        // failed task.
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            // No chooser wraps the intent, so normal intent resolution decides which app receives
            // the text.
            result.startActivity(shareIntent);
        }
    }
}
