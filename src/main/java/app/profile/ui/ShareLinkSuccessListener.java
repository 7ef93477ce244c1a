/*
 * Receives the finished short-link request from the Share menu item and, on success, starts an
 * ACTION_SEND intent built from the result. The short link, Intent.EXTRA_TEXT and "text/plain" go
 * to ShareOutlines.putLinkAndType along with that intent.
 */
package app.profile.ui;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.Profile.user_Profile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class ShareLinkSuccessListener
        implements OnCompleteListener <ShortDynamicLink> {

    public ShareLinkSuccessListener(user_Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onComplete(Task <ShortDynamicLink> task) {

        // When task.isSuccessful() is false, nothing happens: no share sheet and no message.
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful is true, when a result is present.
            final Uri shortLink = task.getResult().getShortLink();
            final Intent shareIntent = CommonOutlines.newIntent(task.getResult(), Intent.ACTION_SEND);
            ShareOutlines.putLinkAndType(shortLink, shareIntent, Intent.EXTRA_TEXT, "text/plain");
            // The intent is started directly on the profile screen, without a chooser.
            profile.startActivity(shareIntent);
        }
    }


    private final user_Profile profile;
}
