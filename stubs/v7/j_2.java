// Stand-in for the Realtime Database core Path (obfuscated v7.j_2): the keys of a "/"-separated path; t is their number.
package v7;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final String[] keys;
    public final int t;

    public j_2(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) parts.add(s);
        keys = parts.toArray(new String[0]);
        t = keys.length;
    }

    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
