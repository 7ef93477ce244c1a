// Stand-in for com.android.volley.RequestQueue (what Volley.newRequestQueue(context) returns; the app never names it):
// sends each added request on its own background thread.
package com.android.volley;

public final class RequestQueue {
    public Request<?> add(Request<?> request) {
        // Nothing is cached and threads have no limit, unlike Volley's four-thread pool.
        new Thread(request::send).start();
        return request;
    }
}
