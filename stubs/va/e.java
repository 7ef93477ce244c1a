// Stand-in for Play in-app update's AppUpdateManagerFactory (obfuscated va.e).
package va;

import android.content.Context;

public final class e {
    /** create */
    public static x5.b_2 j(Context context) {
        return new x5.b_2();
    }
}
