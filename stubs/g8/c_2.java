// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (obfuscated g8.c_2): a is the link data.
package g8;

import android.net.Uri;

public class c_2 {
    public final h8.a_2 a;

    public c_2(h8.a_2 data) {
        a = data;
    }

    /** getLink */
    public Uri a() {
        return a.s == null ? null : Uri.parse(a.s);
    }
}
