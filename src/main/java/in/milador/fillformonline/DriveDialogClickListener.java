/*
 * Click handler for a dialog over the jobs-drive screen. On click it opens the navigation home
 * activity, dismisses the dialog and then closes the drive screen.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class DriveDialogClickListener implements View.OnClickListener {

    public final govt_AllJobs_drive jobsDrive;
    public final AlertDialog dialog;

    public DriveDialogClickListener(govt_AllJobs_drive driveActivity, AlertDialog alertDialog) {

        this.jobsDrive = driveActivity;
        this.dialog = alertDialog;

    }

    @Override
    public final void onClick(View v) {

        Intent move = new Intent(jobsDrive, BaseNavActivity.class);
        jobsDrive.startActivity(move);
        // The dialog is dismissed before finish so its window does not outlive the activity it
        // belongs to.
        dialog.dismiss();
        jobsDrive.finish();

    }


}
