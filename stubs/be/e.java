// Stand-in for kotlin.text.StringsKt, its StringsJVM part (obfuscated be.e).
package be;

public final class e {
    public static boolean T(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean X(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
