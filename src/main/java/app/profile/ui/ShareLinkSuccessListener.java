package app.profile.ui;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.Profile.user_Profile;

/**
 * Starts a plain-text share of the generated short link from user_Profile.
 */
public final class ShareLinkSuccessListener
        implements q4.d_2 <g8.d_2> {

    public ShareLinkSuccessListener(user_Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void a(q4.i <g8.d_2> task) {

        // When task.t() is false, nothing happens: no share sheet and no message.
        if (task.t()) {
            final Uri shortLink = task.p().G();
            final Intent shareIntent = android.support.v4.media.a_2.e(task.p(), Intent.ACTION_SEND);
            android.support.v4.media.b_2.s(shortLink, shareIntent, Intent.EXTRA_TEXT, "text/plain");
            profile.startActivity(shareIntent);
        }
    }


    private final user_Profile profile;
}
