// Stand-in for com.google.firebase.firestore.core.Query (obfuscated p8.c0_2): a collection path with its filters (field d)
// and orderBy fields; immutable, each step returns a new query.
package p8;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c0_2 {
    public final String path;
    public final List<n_2> d;
    public final LinkedHashMap<s8.n_2, Boolean> orderBy; // field -> descending

    public c0_2(String path) {
        this(path, new ArrayList<>(), new LinkedHashMap<>());
    }

    private c0_2(String path, List<n_2> filters, LinkedHashMap<s8.n_2, Boolean> orderBy) {
        this.path = path;
        this.d = filters;
        this.orderBy = orderBy;
    }

    /** The field of the first inequality filter, or null. */
    public s8.n_2 g() {
        for (n_2 f : d) for (m_2 m : f.d()) if (m.g()) return m.c;
        return null;
    }

    /** The first orderBy field, or null. */
    public s8.n_2 d() {
        return orderBy.isEmpty() ? null : orderBy.keySet().iterator().next();
    }

    public c0_2 c(n_2 filter) {
        List<n_2> filters = new ArrayList<>(d);
        filters.add(filter);
        return new c0_2(path, filters, orderBy);
    }

    public c0_2 orderBy(s8.n_2 field, boolean descending) {
        LinkedHashMap<s8.n_2, Boolean> o = new LinkedHashMap<>(orderBy);
        o.put(field, descending);
        return new c0_2(path, d, o);
    }

    /** Whether a document passes the filters and has every orderBy field (Firestore leaves out those without). */
    public boolean matches(Map<String, Object> doc) {
        for (n_2 f : d) if (!f.matches(doc)) return false;
        for (s8.n_2 f : orderBy.keySet()) if (!doc.containsKey(f.f())) return false;
        return true;
    }
}
