/*
 * Completion callback for a short dynamic link task on the landing page. It holds the page only as
 * the context that starts the share.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.LandingPage.landing_Page;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Shares the landing page link from getShortLink() as plain text.
 */
public final class PageShareCallback implements OnCompleteListener<ShortDynamicLink> {
    private final landing_Page page;

    public PageShareCallback(landing_Page page) {
        this.page = page;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // Failure shows nothing. getResult() is read only after the success check, because it
        // throws on a failed task.
        if (task.isSuccessful()) {
            // Short link created
            Uri shortLink = task.getResult().getShortLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
            shareIntent.setType("text/plain");
            // The share intent is started directly, without a chooser.
            page.startActivity(shareIntent);
        }
    }
}
