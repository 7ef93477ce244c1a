package app.handlers;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;

import java.util.HashMap;

/**
 * Listens on CyberRequest/{uid}/Request/{requestId} and writes the accepted request there while it
 * is missing. The same fields go onto the user's notification value, whose change to Accepted
 * opens the join dialog of BaseNavActivity.
 */
public final class AcceptRequestListener implements n8.h_2 {
    public final CyberHomeListDetailActivity activity;
    public final FirebaseFirestore firestore;
    public final String uid;
    public final String requestId;
    public final HashMap data;

    public AcceptRequestListener(CyberHomeListDetailActivity activity, FirebaseFirestore firestore, String uid, String requestId, HashMap data) {
        this.activity = activity;
        this.firestore = firestore;
        this.uid = uid;
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final void a(Object value, com.google.firebase.firestore.c_2 error) {
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        // Once the record exists, the snapshot its own write causes is left alone.
        if (((n8.g_2) value).b()) {
            return;
        }
        firestore.a("CyberRequest").l(uid).c("Request").l(requestId).g(data);
        firestore.a("Notifications").l(uid).c("Values").l(requestId).j(data);
        Toast.makeText(activity, "Request Accepted", Toast.LENGTH_SHORT).show();
    }
}
