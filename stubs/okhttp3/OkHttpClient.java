// Stand-in for okhttp3.OkHttpClient (obfuscated je.x_2).
package je;

public final class x_2 {
    // newCall(request)
    public z_2 a(a0 request) {
        return new z_2(request);
    }
}
