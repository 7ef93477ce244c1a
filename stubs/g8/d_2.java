// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink (obfuscated g8.d_2): G is getShortLink.
package g8;

import android.net.Uri;

public interface d_2 {
    Uri G();
}
