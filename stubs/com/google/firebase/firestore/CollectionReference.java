// Stand-in for com.google.firebase.firestore.CollectionReference: documents by id or by a new random id, and add.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Map;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public CollectionReference(com.google.firebase.firestore.core.Query query, FirebaseFirestore db) {
        super(query, db);
    }

    public DocumentReference document(String id) {
        // Builds any string path without checks, whereas Firestore's document(id) throws on a null
        // or empty id or one that does not name a document.
        return new DocumentReference(firestore, query.path + "/" + id);
    }

    /** A document with a new 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int n = 0; n < 20; n++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    /** Writes a new document; the task's result is its reference. */
    public Task<DocumentReference> add(Map<String, ?> data) {
        DocumentReference ref = document();
        return ref.set(data).continueWith(null, (Continuation) task -> ref);
    }
}
