// Stand-in for com.android.volley.Request (obfuscated o1.n_2): one HTTP request, sent by RequestQueue on a
// background thread with the form fields of k() (read at send time); the reply or the error is delivered on the
// main looper. The outside hosts go where the setting fillform.hosts says (servers.Outside).
package o1;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import servers.Outside;

public abstract class n_2<T> {
    final int method;
    final String url;
    final p.a_2 errorListener;
    // setRetryPolicy
    public f_2 B = new f_2(2500, 1);

    public n_2(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    // getParams(): the form fields of the body
    public Map<String, String> k() {
        return null;
    }

    // Called on the main thread with the reply body.
    protected abstract void deliverResponse(String body);

    void send() {
        Runnable done;
        try {
            Map<String, String> params = k();
            String body = params == null ? null : Outside.form(params);
            String reply;
            for (int tries = 0; ; tries++) {
                try {
                    reply = Outside.send(new String[]{"GET", "POST", "PUT", "DELETE"}[method], url, Map.of(),
                            "application/x-www-form-urlencoded; charset=UTF-8", body, B.timeoutMs);
                    break;
                } catch (SocketTimeoutException e) {
                    if (tries >= B.maxRetries) throw e;
                }
            }
            if (reply == null) throw new IOException("Error status from " + url);
            String response = reply;
            done = () -> deliverResponse(response);
        } catch (Exception e) {
            done = () -> errorListener.a(new s_2(e));
        }
        new Handler(Looper.getMainLooper()).post(done);
    }
}
