// Stand-in for kotlin.jvm.internal.Ref.IntRef (obfuscated ud.l_2).
package ud;

public final class l_2 {
    public int r;
}
