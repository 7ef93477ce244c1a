/*
 * Firestore snapshot listener that logs the "Token" field of a user document.
 */
package app.listeners;

import android.util.Log;

import java.util.Map;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

// Logs the token stored in a user document
public final class TokenLogListener implements EventListener {
    /**
     * Shared instance; the listener holds no state, so one object serves every registration.
     */
    public static final TokenLogListener INSTANCE = new TokenLogListener();

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        Map<String, Object> data;
        Object token;
        // The error argument is never inspected. An error event brings a null snapshot and logs
        // "null", as does a document with no data.
        if (snapshot != null && (data = snapshot.getData()) != null) {
            token = data.get("Token");
        } else {
            token = null;
        }
        Log.e("TAG1-----", "setNotificationRequest: " + token);
    }
}
