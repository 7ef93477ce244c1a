/*
 * Click handler on a govt_LatestJobs dialog that opens BaseNavActivity, dismisses the dialog and
 * finishes the jobs screen, which removes it from the back stack.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class JobsNavigateListener implements View.OnClickListener {
    public final govt_LatestJobs jobs;
    public final AlertDialog dialog;

    public JobsNavigateListener(govt_LatestJobs activity, AlertDialog dialog) {
        this.jobs = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        jobs.startActivity(new Intent(jobs, BaseNavActivity.class));
        // The dialog is dismissed before finish() so its window is not left attached to the
        // finishing activity.
        dialog.dismiss();
        jobs.finish();
    }
}
