// Stand-in for com.google.firebase.firestore.FieldValue: the serverTimestamp() instance and arrayUnion(elements).
// FirebaseFirestore resolves them when it writes.
package com.google.firebase.firestore;

import java.util.List;

/**
 * Only serverTimestamp and arrayUnion exist here, with no delete, increment or arrayRemove.
 */
public abstract class FieldValue {
    public static final ServerTimestampFieldValue SERVER_TIMESTAMP_INSTANCE = new ServerTimestampFieldValue();

    public static final class ServerTimestampFieldValue extends FieldValue {
    }

    public static final class ArrayUnionFieldValue extends FieldValue {
        final List<?> elements;

        public ArrayUnionFieldValue(List<?> elements) {
            this.elements = elements;
        }
    }
}
