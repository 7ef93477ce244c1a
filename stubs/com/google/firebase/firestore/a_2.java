// Stand-in for com.google.firebase.firestore.DocumentReference (obfuscated a_2): a document path in the store.
package com.google.firebase.firestore;

import firestore.FirestoreCollection;
import java.util.Collections;
import java.util.Map;
import com.google.android.gms.tasks.Task;

public class a_2 {
    private final FirebaseFirestore db;
    private final String path;

    public a_2(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public FirestoreCollection c(String collection) {
        return new FirestoreCollection(new p8.c0_2(path + "/" + collection), db);
    }

    public FirestoreCollection collection(String collection) {
        return c(collection);
    }

    /** set */
    public Task<Void> g(Object data) {
        return db.write(path, data, false);
    }

    public Task<Void> set(Object data) {
        return g(data);
    }

    /** update; fails when the document does not exist. */
    public Task<Void> j(Map<String, ?> fields) {
        return db.write(path, fields, true);
    }

    public Task<Void> i(String field, Object value) {
        return j(Collections.singletonMap(field, value));
    }

    /** delete */
    public Task<Void> d() {
        return db.write(path, null, false);
    }

    /** get; the result is a DocumentSnapshot (typed as the caller's name for it). */
    public <T extends n8.g_2> Task<T> e() {
        return db.get(path);
    }

    public String f() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Runnable a(n8.h_2 listener) {
        return db.listen(null, path, Runnable::run, listener);
    }
}
