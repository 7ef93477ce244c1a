// Stand-in for com.android.volley.Response: only the holder of its two listener interfaces.
package com.android.volley;

public final class Response {
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface Listener<T> {
        void onResponse(T response);
    }
}
