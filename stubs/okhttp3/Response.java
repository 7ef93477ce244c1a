// Stand-in for okhttp3.Response (what Call.execute() returns; the app never names it).
package okhttp3;

public final class Response {
    // body: null when the status was 400 or above
    public final String body;

    Response(String body) {
        this.body = body;
    }
}
