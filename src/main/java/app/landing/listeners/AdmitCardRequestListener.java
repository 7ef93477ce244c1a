/*
 * Submits an admit card request. On click it reads the typed remarks and the saved registration
 * name and mobile. It writes a request record under Admin/Landing/Entrance/Polytechnic and the
 * exam name under the user's id in Landing/Entrance/Polytechnic. It then swaps the input dialog
 * for a confirmation dialog that holds share, close and home actions. All of this runs through
 * fields of the landing_AdmitCard screen (savedName, savedEmail, firstQuery, secondQuery,
 * userData), so those fields keep the last request's values afterwards.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.R;
import com.google.firebase.database.FirebaseDatabase;

public final class AdmitCardRequestListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;
    public final EditText input;
    public final String formId;
    public final String formType;
    public final String examName;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Read when the button is tapped, so it holds whatever was typed by then; an empty box
        // gives an empty string that is still submitted.
        String remarks = input.getText().toString();
        final SharedPreferences sp =
                activity.getSharedPreferences("register", Context.MODE_PRIVATE);
        // With no saved Name, savedName and savedEmail keep whatever the screen held before, and
        // the request carries those values.
        if (sp.contains("Name")) {
            activity.savedName = sp.getString("Name", "");
            activity.savedEmail = sp.getString("Mobile", "");
        }

        activity.firstQuery = FirebaseDatabase.getInstance().getReference()
                .child("Landing").child("Entrance")
                .child("Polytechnic");
        activity.secondQuery = FirebaseDatabase.getInstance()
                .getReference().child("Admin").child("Landing")
                .child("Entrance").child("Polytechnic");
        // Built after the preferences read, so it carries the name and mobile just loaded, plus
        // the form id, type and exam name and the typed remarks.
        activity.userData = new in.milador.fillformonline.Class.class_UserData(
                activity.savedName, activity.savedEmail,
                formType, null, formId, examName, remarks);

        // push() adds a child under a new generated key, so each tap adds one more admin record.
        // The next line keeps a single value per user id, so a second request overwrites the
        // earlier exam name there; activity.user must be non-null for getUid().
        activity.secondQuery.push().setValue(activity.userData);
        activity.firstQuery.child(activity.user.getUid()).setValue(examName);
        Toast.makeText(activity, "Request has been Submitted Successfully",
                Toast.LENGTH_LONG).show();
        dialog.dismiss();

        // confirmation dialog with share, close and home actions
        AlertDialog submittedDialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reqsubmit, null);
        ((TextView) dialogView.findViewById(R.id.submitted))
                .setText("Your Request related to Admit Card for Exam:" + examName
                + " has been Submitted Successfully,\nTeam will contact you shortly");
        TextView tapClose = dialogView.findViewById(R.id.tapClose);
        TextView tapHome = dialogView.findViewById(R.id.tapHome);
        ((TextView) dialogView.findViewById(R.id.tapShare)).setOnClickListener(new ShareAdmitCardListener(activity));
        tapClose.setOnClickListener(new TapCloseListener(submittedDialog));
        tapHome.setOnClickListener(new AdmitCardHomeListener(activity, submittedDialog));
        submittedDialog.setView(dialogView);
        submittedDialog.show();
    }

    public AdmitCardRequestListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity, EditText input,
                                    String formId, String formType, String examName, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.formId = formId;
        this.formType = formType;
        this.examName = examName;
        this.dialog = dialog;
    }
}
