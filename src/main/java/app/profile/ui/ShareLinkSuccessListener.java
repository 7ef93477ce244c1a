package app.profile.ui;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.Profile.user_Profile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Starts a plain-text share of the generated short link from user_Profile.
 */
public final class ShareLinkSuccessListener
        implements OnCompleteListener <ShortDynamicLink> {

    public ShareLinkSuccessListener(user_Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onComplete(Task <ShortDynamicLink> task) {

        // When task.isSuccessful() is false, nothing happens: no share sheet and no message.
        if (task.isSuccessful()) {
            final Uri shortLink = task.getResult().getShortLink();
            final Intent shareIntent = android.support.v4.media.a_2.e(task.getResult(), Intent.ACTION_SEND);
            android.support.v4.media.b_2.s(shortLink, shareIntent, Intent.EXTRA_TEXT, "text/plain");
            profile.startActivity(shareIntent);
        }
    }


    private final user_Profile profile;
}
