/*
 * Connects a view tap to shareJob on the govt_LatestJobs screen it was built with, and holds that
 * screen for as long as the listener lives.
 */
package in.milador.fillformonline;

import android.view.View;

public final class JobsReferEarnClickListener implements View.OnClickListener {
    public final govt_LatestJobs jobs;

    public JobsReferEarnClickListener(govt_LatestJobs activity) {
        this.jobs = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the fixed label "Refer and Earn" to shareJob on every click.
        jobs.shareJob("Refer and Earn");
    }
}
