// Stand-in for com.google.firebase.firestore.FieldPath.
package com.google.firebase.firestore;

public final class FieldPath {
    final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath path) {
        internalPath = path;
    }

    public static FieldPath fromDotSeparatedPath(String field) {
        // Takes any string unchecked, whereas Firestore throws on an invalid dotted path.
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(field));
    }
}
