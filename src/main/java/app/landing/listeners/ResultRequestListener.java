/*
 * Submits a result request. On click it reads the remarks box and the saved registration name and
 * mobile. It pushes a request record under Admin/Landing/Result and stores the exam name under the
 * current user's id in the reference from CommonOutlines.databaseChild("Landing", "Result"). It
 * then replaces the input dialog with a confirmation dialog wired to ShareResultListener,
 * TapCloseResultListener and ResultHomeListener. State goes through landing_Result fields (label,
 * title, reference, secondReference, userData), which keep the last request's values.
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
import android.support.v4.media.CommonOutlines;

public final class ResultRequestListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_Result activity;
    public final EditText input;
    public final String formId;
    public final String formType;
    public final String examName;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // Taken at click time; an empty box still yields an empty string, and that string is
        // submitted as the remarks.
        String remarks = input.getText().toString();
        final SharedPreferences sp =
                activity.getSharedPreferences("register", Context.MODE_PRIVATE);
        // label gets the saved Name and title the saved Mobile; without a saved Name both keep
        // their earlier values, and the request uses those.
        if (sp.contains("Name")) {
            activity.label = sp.getString("Name", "");
            activity.title = sp.getString("Mobile", "");
        }

        activity.reference = CommonOutlines.databaseChild("Landing", "Result");

        activity.secondReference = FirebaseDatabase.getInstance()
                .getReference().child("Admin").child("Landing").child("Result");
        // Built after the preferences read, so it carries the name and mobile just loaded, plus
        // the form id, type and exam name and the typed remarks.
        activity.userData = new in.milador.fillformonline.Class.class_UserData(
                activity.label, activity.title,
                formType, null, formId, examName, remarks);

        // Each tap pushes a new admin record under a generated key. The following write holds a
        // single exam name per uid, so a later request overwrites it; activity.currentUser must be
        // non-null.
        activity.secondReference.push().setValue(activity.userData);
        activity.reference.child(activity.currentUser.getUid()).setValue(examName);
        Toast.makeText(activity, "Request has been Submitted Successfully",
                Toast.LENGTH_LONG).show();
        dialog.dismiss();

        // confirmation dialog with share, close and home actions
        AlertDialog submittedDialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reqsubmit, null);
        ((TextView) dialogView.findViewById(R.id.submitted))
                .setText("Your Request related to Result for Exam:" + examName
                + " has been Submitted Successfully,\nTeam will contact you shortly");
        TextView tapClose = dialogView.findViewById(R.id.tapClose);
        TextView tapHome = dialogView.findViewById(R.id.tapHome);
        ((TextView) dialogView.findViewById(R.id.tapShare)).setOnClickListener(new ShareResultListener(activity));
        tapClose.setOnClickListener(new TapCloseResultListener(submittedDialog));
        tapHome.setOnClickListener(new ResultHomeListener(activity, submittedDialog));
        submittedDialog.setView(dialogView);
        submittedDialog.show();
    }

    public ResultRequestListener(in.milador.fillformonline.LandingPage.landing_Result activity, EditText input,
                                 String formId, String formType, String examName, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.formId = formId;
        this.formType = formType;
        this.examName = examName;
        this.dialog = dialog;
    }
}
