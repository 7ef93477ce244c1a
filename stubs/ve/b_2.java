// Stand-in for retrofit2.Call (obfuscated ve.b_2; app.http.b_2 is the same class under a second name).
package ve;

/**
 * Only enqueue is here, while Retrofit's Call also has execute, cancel and clone.
 */
public interface b_2<T> {
    // enqueue(callback): sends the request in the background; the callback runs on the main looper.
    void R(d_2<T> callback);
}
