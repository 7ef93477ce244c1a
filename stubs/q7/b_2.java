// Stand-in for com.google.firebase.database.DataSnapshot (obfuscated q7.b_2): an unchanging stored value (a.r) at a
// reference (b).
package q7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final IndexedNode a;
    public final g_2 b;

    public b_2(g_2 ref, Object value) {
        a = new IndexedNode(new Node(value));
        b = ref;
    }

    /** child */
    public b_2 a(String path) {
        return new b_2(b.o(path), v7.p.at(a.r.value, new v7.j_2(path).keys));
    }

    /** exists */
    public boolean b() {
        return a.r.value != null;
    }

    /** getChildren, in the order of the query */
    public Iterable<b_2> c() {
        List<b_2> children = new ArrayList<>();
        if (a.r.value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) a.r.value).entrySet()) children.add(new b_2(b.o((String) e.getKey()), e.getValue()));
        }
        return children;
    }

    /** getKey */
    public String d() {
        return b.p();
    }

    /** getValue: Map, List, String, Long, Double or Boolean */
    public Object e() {
        return v7.p.plain(a.r.value);
    }

    /** getValue(Class) */
    public <T> T f(Class<T> type) {
        return (T) v7.p.toType(a.r.value, type);
    }

    /** hasChild */
    public boolean g(String path) {
        return v7.p.at(a.r.value, new v7.j_2(path).keys) != null;
    }

    /** hasChildren */
    public boolean h() {
        return a.r.value instanceof Map;
    }

    public static final class IndexedNode {
        public final Node r;

        IndexedNode(Node r) {
            this.r = r;
        }
    }

    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** getChildCount */
        public int E() {
            return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
        }
    }
}
