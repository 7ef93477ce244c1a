// Stand-in for com.android.volley.DefaultRetryPolicy: the timeout of each try, and how many more tries a
// timed-out request gets (the app's calls carry no backoff multiplier: R8 dropped that argument).
package com.android.volley;

public class DefaultRetryPolicy {
    final int timeoutMs;
    final int maxRetries;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
