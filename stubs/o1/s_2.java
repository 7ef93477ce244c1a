// Stand-in for com.android.volley.VolleyError (obfuscated o1.s_2): why a request failed.
package o1;

public class s_2 extends Exception {
    public s_2(Throwable cause) {
        super(cause);
    }
}
