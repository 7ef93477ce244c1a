// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated wa.d_2, merged by R8 with a class-id constructor).
package wa;

public class d_2 {
    public Object s;

    public d_2(int id) {
    }
}
