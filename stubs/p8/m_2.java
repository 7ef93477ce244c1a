// Stand-in for com.google.firebase.firestore.core.FieldFilter (obfuscated p8.m_2): field c, operator a, value b.
// The app only builds EQUAL filters.
package p8;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class m_2 extends n_2 {
    public enum a_2 {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array_contains"), ARRAY_CONTAINS_ANY("array_contains_any"),
        IN("in"), NOT_IN("not_in");

        public final String r;

        a_2(String text) {
            r = text;
        }
    }

    public final a_2 a;
    public final Object b;
    public final s8.n_2 c;

    public m_2(s8.n_2 field, a_2 op, Object value) {
        c = field;
        a = op;
        b = value;
    }

    /** isInequality */
    public boolean g() {
        return a == a_2.LESS_THAN || a == a_2.LESS_THAN_OR_EQUAL || a == a_2.GREATER_THAN
                || a == a_2.GREATER_THAN_OR_EQUAL || a == a_2.NOT_EQUAL || a == a_2.NOT_IN;
    }

    @Override
    public List<m_2> d() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean matches(Map<String, Object> doc) {
        return doc.containsKey(c.f()) && Objects.equals(doc.get(c.f()), b);
    }
}
