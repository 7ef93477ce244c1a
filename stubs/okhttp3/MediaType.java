// Stand-in for okhttp3.MediaType.
package okhttp3;

public final class MediaType {
    final String type;

    private MediaType(String type) {
        this.type = type;
    }

    public static MediaType get(String type) {
        // Takes any text, while OkHttp's get throws on a malformed type.
        return new MediaType(type);
    }
}
