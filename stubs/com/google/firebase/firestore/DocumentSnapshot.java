// Stand-in for com.google.firebase.firestore.DocumentSnapshot: a document's id and fields.
package com.google.firebase.firestore;

import java.util.Map;
import com.google.firebase.Timestamp;

/**
 * This stub has no getMetadata() or getReference(), which Firestore's DocumentSnapshot provides.
 */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public Timestamp getTimestamp(String field) {
        return data == null ? null : (Timestamp) data.get(field);
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : FirebaseFirestore.toObject(data, type);
    }
}
