/*
 * Runs on the main thread once the current user's document from the User collection arrives, takes
 * its Token field and writes the accepted state to the request in Requests. It writes only after
 * it has checked that both fee texts contain digits only. It makes two separate updates to the
 * same request document. The first sets ReqStatus, CyberName, a server timestamp and the numeric
 * TotalFee. The second adds an AcceptedBy entry that holds the same total as text, together with
 * the user id, the name and the token.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.fragment.CyberHomeFragment;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;

/**
 * AcceptRequestSuccessListener - once the user document with its token is loaded, marks the request
 * as accepted with the total fee and adds the current user to its AcceptedBy list.
 */

public final class AcceptRequestSuccessListener implements OnSuccessListener {

    /**
     * Id of the request document in Requests, and below it the two fee texts exactly as
     * SendMessageOnClickListener read them from the dialog.
     */
    public final String requestId;
    public final String baseFee;
    public final String serviceFee;
    public final CyberHomeFragment fragment;

    public AcceptRequestSuccessListener(CyberHomeFragment fragment, String requestId, String baseFee, String serviceFee) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.baseFee = baseFee;
        this.serviceFee = serviceFee;
    }


    @Override
    public final void onSuccess(Object doc) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) doc;
        // When the user document is missing, the callback ends with no toast and no write.
        if (documentSnapshot.exists()) {
            documentSnapshot.getData();
            Log.e("TAG@!2", "onSuccess: " + documentSnapshot.getData().get("Token").toString());

            String token = documentSnapshot.getData().get("Token").toString();
            // The accept path runs only while the fragment has a pending filter set; otherwise the
            // user gets only a toast.
            if (fragment.pendingFilter != null) {

                String currentUserId = fragment.currentUser.getUid();
                String userName = fragment.userName;
                // Fees are parsed as decimal integers, e.g. "200" and "50" give "250". Fees that
                // are not whole numbers write nothing.
                if (!baseFee.matches("\\d+") || !serviceFee.matches("\\d+")) {
                    Toast.makeText(fragment.requireActivity(), "Please enter the fees as numbers", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This text total goes into the AcceptedBy entry; the same sum is computed again
                // as an int for the TotalFee field.
                String totalFee = "" + (Integer.parseInt(baseFee) + Integer.parseInt(serviceFee));
                AcceptedByObjectModel acceptedByObjectModel = new AcceptedByObjectModel(currentUserId, userName, totalFee, token);
                // Writing data to Firestore
                Map<String, Object> event = new HashMap<>();

                event.put("ReqStatus", "Accepted");
                event.put("CyberName", fragment.userName.toString());
                // Firestore fills this in with its own clock when it applies the write, not with
                // the device time.
                event.put("UpdatedAt", FieldValue.SERVER_TIMESTAMP_INSTANCE);
                int totalFeeCal = Integer.parseInt(baseFee) + Integer.parseInt(serviceFee);
                event.put("TotalFee", totalFeeCal);
                fragment.firestore.collection("Requests").document(requestId).update(event);
                DocumentReference acceptedByRef = fragment.firestore.collection("Requests").document(requestId);
                Object[] elements = {acceptedByObjectModel};
                // ArrayUnion adds the entry only if no equal element is already in the array.
                // Accepting again with identical values adds nothing, but a different fee, e.g.
                // 260 instead of 250, adds a second entry for the same user.
                acceptedByRef.update("AcceptedBy", new FieldValue.ArrayUnionFieldValue(Arrays.asList(elements)));
            } else {
                Toast.makeText(fragment.requireActivity(), "Token null", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
