/*
 * Starts one of two job list screens from landing_GovtJob; the index fixed at construction picks
 * which one.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;

public final class GovtJobAllJobsListener implements View.OnClickListener {

    public final in.milador.fillformonline.LandingPage.landing_GovtJob activity;
    public final int index;

    public GovtJobAllJobsListener(in.milador.fillformonline.LandingPage.landing_GovtJob activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 opens govt_AllJobs_drive; every other value, negatives included, opens
        // govt_12_Jobs.
        if (this.index == 0) {

            activity.startActivity(new Intent(activity, in.milador.fillformonline.govt_AllJobs_drive.class));
        } else {
            activity.startActivity(new Intent(activity, in.milador.fillformonline.govt_12_Jobs.class));
        }
    }

}
