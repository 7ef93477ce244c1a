// Compiler-outlined snippets of the app's own code (short referral links and messages).
package android.support.v4.media;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShortLinkOutlines {
    /**
     * Starts the builder with s as its initial content.
     */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }

    public static Task<ShortDynamicLink> buildShortLink(String longLink, DynamicLink.Builder builder) {
        // The returned Task completes asynchronously, so the short link can only be read in its
        // completion listener and not right after this call.
        return builder.setLongLink(Uri.parse(longLink)).buildShortDynamicLink();
    }
}
