// Compiler-outlined snippets of the app's own code (short referral links and messages).
package android.support.v4.media;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

public final class e {
    public static StringBuilder n(String s) {
        return new StringBuilder(s);
    }

    public static Task<g8.d_2> p(String longLink, g8.a_2.a_3 builder) {
        return builder.setLongLink(Uri.parse(longLink)).buildShortDynamicLink();
    }
}
