// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    /**
     * Here it may hold a missing document with null data, whereas Firestore's
     * QueryDocumentSnapshot always exists.
     */
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
