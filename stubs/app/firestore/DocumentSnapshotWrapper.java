// Stand-in for com.google.firebase.firestore.DocumentSnapshot under a readable name; the class every snapshot is made as.
package app.firestore;

import java.util.Map;

public class DocumentSnapshotWrapper extends n8.q_2 {
    public DocumentSnapshotWrapper(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return f();
    }

    public Map<String, Object> getData() {
        return d();
    }
}
