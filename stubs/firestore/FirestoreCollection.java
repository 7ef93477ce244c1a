// Stand-in for com.google.firebase.firestore.CollectionReference under a readable name; every collection is made as this.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

public class FirestoreCollection extends n8.b_2 {
    public FirestoreCollection(p8.c0_2 query, FirebaseFirestore db) {
        super(query, db);
    }
}
