/*
 * Handles the main floating button on the all-jobs explore screen: each tap only calls
 * govt_AllJobs_explore.toggleFabs.
 */
package in.milador.fillformonline;

import android.view.View;

public final class GovtJobsOpenClickListener implements View.OnClickListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsOpenClickListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onClick(View view) {
        govt_AllJobs_explore.toggleFabs(jobsExplore);
    }
}
