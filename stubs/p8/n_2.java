// Stand-in for com.google.firebase.firestore.core.Filter (obfuscated p8.n_2).
package p8;

import java.util.List;
import java.util.Map;

public abstract class n_2 {
    public abstract List<m_2> d();

    public abstract boolean matches(Map<String, Object> doc);
}
