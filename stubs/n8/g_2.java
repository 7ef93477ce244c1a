// Stand-in for com.google.firebase.firestore.DocumentSnapshot (obfuscated n8.g_2); holds the members. Its other names
// extend it in a chain (app.firestore.g_2, n8.q_2 QueryDocumentSnapshot, app.firestore.DocumentSnapshotWrapper), and
// every snapshot is made as the last of them so each cast holds.
package n8;

import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Map;
import com.google.firebase.Timestamp;

public class g_2 {
    protected String id;
    protected Map<String, Object> data; // null when the document does not exist

    public boolean b() {
        return data != null;
    }

    /** The document data, as getData(). */
    public Object c() {
        return data;
    }

    public Map<String, Object> d() {
        return data;
    }

    public String f() {
        return id;
    }

    public String h(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Timestamp i(String field) {
        return data == null ? null : (Timestamp) data.get(field);
    }

    public <T> T l(Class<T> type) {
        return data == null ? null : FirebaseFirestore.toObject(data, type);
    }
}
