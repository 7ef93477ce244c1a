// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (also named c_2, which extends it).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
