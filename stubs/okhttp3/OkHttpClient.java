// Stand-in for okhttp3.OkHttpClient.
package okhttp3;

public final class OkHttpClient {
    public Call newCall(Request request) {
        return new Call(request);
    }
}
