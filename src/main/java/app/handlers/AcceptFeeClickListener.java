/*
 * Checks the two fee fields of the accept dialog, then fetches the signed-in cyber's User document
 * and, once it arrives, writes the acceptance onto Requests/{reqId}. The write is split in two
 * updates: first the status, cyber name, server timestamp and summed fee, then an array union that
 * appends an AcceptedByObjectModel to AcceptedBy. The dialog is dismissed as soon as the fetch is
 * started, so the success toast appears after it has closed, and a failed fetch writes nothing and
 * shows no message.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.Arrays;
import java.util.HashMap;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;

/**
 * "Done" of the accept dialog on AllRequestDetailActivity. Accepts the request with exam fee plus
 * filling charge, the same writes AcceptRequestSuccessListener makes from the home list.
 */
public final class AcceptFeeClickListener implements View.OnClickListener {
    public final AllRequestDetailActivity activity;
    public final EditText fees;
    public final EditText cyberCharges;
    public final String reqId;
    public final AlertDialog dialog;

    public AcceptFeeClickListener(AllRequestDetailActivity activity, EditText fees, EditText cyberCharges, String reqId, AlertDialog dialog) {
        this.activity = activity;
        this.fees = fees;
        this.cyberCharges = cyberCharges;
        this.reqId = reqId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String baseFee = fees.getText().toString();
        String serviceFee = cyberCharges.getText().toString();
        // Fees that are not whole numbers write nothing, as on the home list; the dialog stays open.
        if (!baseFee.matches("\\d+") || !serviceFee.matches("\\d+")) {
            // matches needs the whole text to be digits, so an empty field, "12.5", "-3" or " 5"
            // all stop here.
            Toast.makeText(activity, "Please enter the fees as numbers", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cyber's token comes from its User document; the AcceptedBy entry carries it.
        activity.getFirestore().collection("User").document(activity.userId).get().addOnSuccessListener(value -> {
            DocumentSnapshot document = (DocumentSnapshot) value;
            // A missing document or a missing Token field both give the text "null", so the entry
            // always carries some string.
            String token = String.valueOf(document.getData() != null ? document.getData().get("Token") : null);
            // For example 500 and 50 give 550; a digit string past int range makes parseInt throw
            // a NumberFormatException inside this callback.
            int totalFee = Integer.parseInt(baseFee) + Integer.parseInt(serviceFee);
            HashMap<String, Object> event = new HashMap<>();
            event.put("ReqStatus", "Accepted");
            event.put("CyberName", activity.note);
            event.put("UpdatedAt", FieldValue.SERVER_TIMESTAMP_INSTANCE);
            event.put("TotalFee", totalFee);
            DocumentReference request = activity.getFirestore().collection("Requests").document(reqId);
            request.update(event);
            // ArrayUnion adds the entry only when an equal element is not already in the array;
            // the fee is stored there as text, e.g. "550", while TotalFee above is a number.
            request.update("AcceptedBy", new FieldValue.ArrayUnionFieldValue(Arrays.asList(new AcceptedByObjectModel(activity.userId, activity.note, "" + totalFee, token))));
            Toast.makeText(activity, "Request Accepted", Toast.LENGTH_SHORT).show();
        });
        dialog.dismiss();
    }
}
