// Stand-in for com.google.firebase.firestore.DocumentChange: the type of the change and the document.
package com.google.firebase.firestore;

/**
 * The type and document are public fields here, with no getters, and there is no old or new index,
 * both of which Firestore's DocumentChange reports.
 */
public final class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    public final Type type;
    public final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }
}
