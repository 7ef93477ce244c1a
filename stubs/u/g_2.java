// Stand-in for R8's enum switch-map helper (obfuscated u.g_2): the ordinal of a DocumentChange type.
package u;

public final class g_2 {
    public static int c(Object type) {
        return ((Enum<?>) type).ordinal();
    }
}
