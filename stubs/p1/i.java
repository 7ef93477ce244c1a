// Stand-in for com.android.volley.toolbox.StringRequest (obfuscated p1.i): a request whose reply body goes to
// the listener as a String.
package p1;

import o1.n_2;
import o1.p;

public class i extends n_2<String> {
    private final p.b_2<String> listener;

    public i(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.a(body);
    }
}
