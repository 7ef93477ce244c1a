// Stand-in for com.google.android.gms.common.internal.Preconditions (obfuscated o3.p).
package o3;

import android.text.TextUtils;

public final class p {
    /** checkNotEmpty */
    public static String f(String s) {
        if (TextUtils.isEmpty(s)) throw new IllegalArgumentException("Given String is empty or null");
        return s;
    }

    /** checkArgument */
    public static void b(boolean ok, Object message) {
        if (!ok) throw new IllegalArgumentException(String.valueOf(message));
    }

    /** checkNotNull */
    public static <T> T i(T o) {
        if (o == null) throw new NullPointerException("null reference");
        return o;
    }
}
