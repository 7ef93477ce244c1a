// Stand-in for com.google.firebase.firestore.EventListener under a readable name (onEvent).
package app.firestore;

import com.google.firebase.firestore.c_2;

public interface FirestoreListener extends n8.h_2 {
    void onEvent(Object value, c_2 error);

    @Override
    default void a(Object value, c_2 error) {
        onEvent(value, error);
    }
}
