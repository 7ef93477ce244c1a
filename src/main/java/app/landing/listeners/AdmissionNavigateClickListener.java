/*
 * Opens BaseNavActivity when a button in the admission screen's dialog is clicked. It then
 * dismisses the dialog and finishes the admission activity, so the navigation screen replaces it.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Admission;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class AdmissionNavigateClickListener implements android.view.View.OnClickListener {
    public final landing_Admission admissionActivity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        admissionActivity.startActivity(new Intent(admissionActivity, BaseNavActivity.class));
        // The dialog is dismissed before finish() so it is not left attached to the window of a
        // closing activity.
        dialog.dismiss();
        admissionActivity.finish();
    }

    public AdmissionNavigateClickListener(landing_Admission admissionActivity, AlertDialog dialog) {
        this.admissionActivity = admissionActivity;
        this.dialog = dialog;
    }
}
