// Stand-in for R8's enum switch-map helper: the ordinal of a DocumentChange type.
package r8;

public final class EnumSwitchMap {
    public static int ordinal(Object type) {
        return ((Enum<?>) type).ordinal();
    }
}
