/*
 * Snapshot listener on one CyberRequest record that performs the acceptance writes only while that
 * record is missing. On a snapshot with no document it sets the record from data, updates the
 * matching Notifications value with the same map, and shows a toast.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;

import java.util.HashMap;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Listens on CyberRequest/{uid}/Request/{requestId} and writes the accepted request there while it
 * is missing. The same fields go onto the user's notification value, whose change to Accepted
 * opens the join dialog of BaseNavActivity.
 */
public final class AcceptRequestListener implements EventListener {
    public final CyberHomeListDetailActivity activity;
    public final FirebaseFirestore firestore;
    public final String uid;
    public final String requestId;
    /**
     * The raw map is written unchanged to both places, so its keys decide what the record and the
     * notification value receive.
     */
    public final HashMap data;

    public AcceptRequestListener(CyberHomeListDetailActivity activity, FirebaseFirestore firestore, String uid, String requestId, HashMap data) {
        this.activity = activity;
        this.firestore = firestore;
        this.uid = uid;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        // A listen error is only logged and no write is made.
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        // Once the record exists, the snapshot its own write causes is left alone.
        if (((DocumentSnapshot) value).exists()) {
            return;
        }
        // set creates the record whole, while the update below needs the notification value to
        // exist already and fails on its own if it does not.
        firestore.collection("CyberRequest").document(uid).collection("Request").document(requestId).set(data);
        firestore.collection("Notifications").document(uid).collection("Values").document(requestId).update(data);
        Toast.makeText(activity, "Request Accepted", Toast.LENGTH_SHORT).show();
    }
}
