/*
 * Receives the short link task started by ShareAppListener. Only on success does it take the short
 * link and start a SEND intent made by CommonOutlines.newIntent. ShareOutlines.putLinkAndType is
 * given that link, the EXTRA_TEXT key and text/plain.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class ShareLinkCompleteListener implements OnCompleteListener<ShortDynamicLink> {
    public final in.milador.fillformonline.LandingPage.landing_OtherForms activity;

    public ShareLinkCompleteListener(in.milador.fillformonline.LandingPage.landing_OtherForms activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        // A failed task is dropped silently: no intent starts and no message is shown.
        if (task.isSuccessful()) {
            ShortDynamicLink linkResult = task.getResult();
            Uri shortLink = linkResult.getShortLink();
            Intent shareIntent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");
            ShareOutlines.putLinkAndType(shortLink, shareIntent, "android.intent.extra.TEXT", "text/plain");
            activity.startActivity(shareIntent);

        }
    }
}
