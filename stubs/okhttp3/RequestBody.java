// Stand-in for okhttp3.RequestBody (obfuscated je.d0_2): a text body and its media type.
package je;

public final class d0_2 {
    final v_2 type;
    final String content;

    private d0_2(v_2 type, String content) {
        this.type = type;
        this.content = content;
    }

    // create(MediaType, String)
    public static d0_2 c(v_2 type, String content) {
        return new d0_2(type, content);
    }
}
