// Stand-in for okhttp3.MediaType (obfuscated je.v_2).
package je;

public final class v_2 {
    final String type;

    private v_2(String type) {
        this.type = type;
    }

    // get(String)
    public static v_2 b(String type) {
        return new v_2(type);
    }
}
