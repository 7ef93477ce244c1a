// Stand-in for com.google.firebase.firestore.FieldPath.
package com.google.firebase.firestore;

public final class FieldPath {
    final s8.n_2 internalPath;

    private FieldPath(s8.n_2 path) {
        internalPath = path;
    }

    public static FieldPath fromDotSeparatedPath(String field) {
        return new FieldPath(new s8.n_2(field));
    }
}
