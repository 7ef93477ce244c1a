// Stand-in for com.google.firebase.firestore.EventListener (obfuscated n8.h_2). Implementers declare the error either as
// FirebaseFirestoreException or as its other name c_2, so both are here and the stand-in calls both; each implementer
// overrides one of them.
package n8;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface h_2 {
    default void a(Object value, FirebaseFirestoreException error) {
    }

    default void a(Object value, com.google.firebase.firestore.c_2 error) {
    }
}
