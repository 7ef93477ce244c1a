// Stand-in for okhttp3.Response (what je.z_2.a() returns; the app never names it).
package je;

public final class Response {
    // body: null when the status was 400 or above
    public final String x;

    Response(String body) {
        this.x = body;
    }
}
