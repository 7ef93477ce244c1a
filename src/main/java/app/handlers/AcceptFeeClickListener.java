package app.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.Arrays;
import java.util.HashMap;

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
            Toast.makeText(activity, "Please enter the fees as numbers", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cyber's token comes from its User document; the AcceptedBy entry carries it.
        activity.getFirestore().a("User").l(activity.userId).e().addOnSuccessListener(value -> {
            n8.g_2 document = (n8.g_2) value;
            String token = String.valueOf(document.d() != null ? document.d().get("Token") : null);
            int totalFee = Integer.parseInt(baseFee) + Integer.parseInt(serviceFee);
            HashMap<String, Object> event = new HashMap<>();
            event.put("ReqStatus", "Accepted");
            event.put("CyberName", activity.note);
            event.put("UpdatedAt", n8.k_2.a);
            event.put("TotalFee", totalFee);
            com.google.firebase.firestore.a_2 request = activity.getFirestore().a("Requests").l(reqId);
            request.j(event);
            request.i("AcceptedBy", new n8.k_2.b_2(Arrays.asList(new AcceptedByObjectModel(activity.userId, activity.note, "" + totalFee, token))));
            Toast.makeText(activity, "Request Accepted", Toast.LENGTH_SHORT).show();
        });
        dialog.dismiss();
    }
}
