// Stand-in for com.android.volley.DefaultRetryPolicy (obfuscated o1.f_2): the timeout of each try, and how many
// more tries a timed-out request gets.
package o1;

public class f_2 {
    final int timeoutMs;
    final int maxRetries;

    public f_2(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
