// Stand-in for retrofit2.Callback (obfuscated ve.d_2).
package ve;

public interface d_2<T> {
    // onFailure: no reply, or a reply that could not be read
    void i(b_2<T> call, Throwable t);

    // onResponse
    void j(b_2<T> call, y<T> response);
}
