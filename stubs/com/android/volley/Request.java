// Stand-in for com.android.volley.Request: one HTTP request, sent by RequestQueue on a background thread with the
// form fields of getParams() (read at send time); the reply or the error is delivered on the main looper. The
// outside hosts go where the setting fillform.hosts says (servers.Outside).
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import servers.Outside;

public abstract class Request<T> {
    final int method;
    final String url;
    final Response.ErrorListener errorListener;
    // what setRetryPolicy sets; the app writes the field itself
    public DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    // the form fields of the body
    public Map<String, String> getParams() {
        return null;
    }

    // Called on the main thread with the reply body.
    protected abstract void deliverResponse(String body);

    void send() {
        Runnable done;
        try {
            Map<String, String> params = getParams();
            String body = params == null ? null : Outside.form(params);
            String reply;
            for (int tries = 0; ; tries++) {
                try {
                    // Only indexes 0 to 3 (Volley's GET, POST, PUT, DELETE) are mapped; HEAD,
                    // PATCH and other methods go to the error listener instead of being sent.
                    reply = Outside.send(new String[]{"GET", "POST", "PUT", "DELETE"}[method], url, Map.of(),
                            "application/x-www-form-urlencoded; charset=UTF-8", body, retryPolicy.timeoutMs);
                    break;
                } catch (SocketTimeoutException e) {
                    // Every try keeps the same timeout, where Volley's policy grows it on each
                    // retry.
                    if (tries >= retryPolicy.maxRetries) throw e;
                }
            }
            if (reply == null) throw new IOException("Error status from " + url);
            String response = reply;
            done = () -> deliverResponse(response);
        } catch (Exception e) {
            done = () -> errorListener.onErrorResponse(new VolleyError(e));
        }
        new Handler(Looper.getMainLooper()).post(done);
    }
}
