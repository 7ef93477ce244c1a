// Stand-in for com.android.volley.Response (obfuscated o1.p): only the holder of its two listener interfaces.
package o1;

public final class p {
    // Response.ErrorListener
    public interface a_2 {
        void a(s_2 error);
    }

    // Response.Listener<T>
    public interface b_2<T> {
        void a(T response);
    }
}
