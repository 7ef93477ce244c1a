// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException: the error every Firestore failure carries.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Carries only a message here, with no status code, whereas Firestore's exception also reports
     * a Code through getCode().
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
