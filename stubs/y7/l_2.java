// Stand-in for the Realtime Database path validation (obfuscated y7.l_2).
package y7;

public final class l_2 {
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
