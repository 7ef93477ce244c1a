// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException under its obfuscated name; the error every
// Firestore failure carries.
package com.google.firebase.firestore;

public class c_2 extends FirebaseFirestoreException {
    public c_2(String message) {
        super(message);
    }
}
