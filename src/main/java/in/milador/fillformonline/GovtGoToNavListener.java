package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;

public final class GovtGoToNavListener implements View.OnClickListener {
    public final govt_AllJobs jobsActivity;
    public final androidx.appcompat.app.b_2 dialog;

    public GovtGoToNavListener(govt_AllJobs jobsActivity, androidx.appcompat.app.b_2 dialog) {
        this.jobsActivity = jobsActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        jobsActivity.startActivity(new Intent(jobsActivity, BaseNavActivity.class));
        dialog.dismiss();
        jobsActivity.finish();
    }
}
