/*
 * Button handler for a dialog shown over govt_AllJobs: it opens BaseNavActivity, closes the
 * dialog, then finishes the jobs screen so it leaves the back stack.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class GovtGoToNavListener implements View.OnClickListener {
    public final govt_AllJobs jobsActivity;
    public final AlertDialog dialog;

    public GovtGoToNavListener(govt_AllJobs jobsActivity, AlertDialog dialog) {
        this.jobsActivity = jobsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        jobsActivity.startActivity(new Intent(jobsActivity, BaseNavActivity.class));
        // The dialog is dismissed before finish so its window is not still attached when the
        // activity goes away.
        dialog.dismiss();
        jobsActivity.finish();
    }
}
