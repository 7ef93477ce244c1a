// Stand-in for kotlin.text.StringsKt, its Strings part (obfuscated be.g_2): trim.
package be;

public final class g_2 {
    public static CharSequence h0(CharSequence s) {
        return s.toString().trim();
    }
}
