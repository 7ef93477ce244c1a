// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated ce.t): the null checks compiled Kotlin calls.
package ce;

public final class t {
    public static void t(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void v(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void w(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static boolean h(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void Y(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
