// Stand-in for com.android.volley.RequestQueue (what p1.k_2.a(context) returns; the app never names it):
// sends each added request on its own background thread.
package o1;

public final class RequestQueue {
    // add(request)
    public n_2<?> a(n_2<?> request) {
        new Thread(request::send).start();
        return request;
    }
}
