// Stand-in for com.google.firebase.firestore.DocumentReference: a document path in the store.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Map;
import com.google.android.gms.tasks.Task;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    public DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public CollectionReference collection(String collection) {
        return new CollectionReference(new com.google.firebase.firestore.core.Query(path + "/" + collection), db);
    }

    public Task<Void> set(Object data) {
        return db.write(path, data, false);
    }

    /** Fails when the document does not exist. */
    public Task<Void> update(Map<String, ?> fields) {
        // Each key is stored as a literal top-level field name here, whereas Firestore's update
        // reads a dotted key such as "a.b" as a path into nested maps.
        return db.write(path, fields, true);
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    public Task<Void> delete() {
        return db.write(path, null, false);
    }

    public Task<DocumentSnapshot> get() {
        return db.get(path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        return db.listen(null, path, Runnable::run, listener);
    }
}
