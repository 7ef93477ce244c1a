// Stand-in for com.google.firebase.firestore.model.FieldPath: a field name.
package com.google.firebase.firestore.model;

public final class FieldPath {
    private final String path;

    public FieldPath(String path) {
        this.path = path;
    }

    public String canonicalString() {
        // The whole string is one key, whereas Firestore splits dotted paths into segments.
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && ((FieldPath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
