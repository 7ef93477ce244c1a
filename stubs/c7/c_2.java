// Stand-in for an R8-merged class (obfuscated c7.c_2): kotlin.comparisons' compareValues (nulls first)
// and, through its no-arg constructor, a Retrofit callback that ignores the reply.
package c7;

@SuppressWarnings("rawtypes")
public class c_2 implements ve.d_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int e(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public void i(ve.b_2 call, Throwable t) {
    }

    public void j(ve.b_2 call, ve.y response) {
    }
}
