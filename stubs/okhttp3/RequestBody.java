// Stand-in for okhttp3.RequestBody: a text body and its media type.
package okhttp3;

public final class RequestBody {
    final MediaType type;
    final String content;

    private RequestBody(MediaType type, String content) {
        this.type = type;
        this.content = content;
    }

    public static RequestBody create(MediaType type, String content) {
        // Keeps the type as given, while OkHttp appends charset=utf-8 when none is set.
        return new RequestBody(type, content);
    }
}
