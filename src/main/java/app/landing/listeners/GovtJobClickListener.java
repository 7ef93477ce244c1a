/*
 * Opens one of two job lists from the government-jobs screen, based on the index fixed at
 * construction. Index 0 starts govt_LatestJobs, and any other value starts govt_10_Jobs.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_GovtJob;
import in.milador.fillformonline.govt_10_Jobs;
import in.milador.fillformonline.govt_LatestJobs;

import java.util.Objects;

public final class GovtJobClickListener implements android.view.View.OnClickListener {
    public final int jobIndex;
    public final landing_GovtJob govtJobActivity;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so any other index falls to default. For example, jobIndex 0 opens
        // govt_LatestJobs, while 1, 7 or -1 open govt_10_Jobs.
        switch (this.jobIndex) {
            case 0:
                Context context = this.govtJobActivity;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, govt_LatestJobs.class));
                return;
            default:
                Context jobsContext = this.govtJobActivity;
                Objects.requireNonNull(jobsContext);
                jobsContext.startActivity(new Intent(jobsContext, govt_10_Jobs.class));
                return;
        }
    }

    public GovtJobClickListener(landing_GovtJob govtJobActivity, int jobIndex) {
        this.jobIndex = jobIndex;
        this.govtJobActivity = govtJobActivity;
    }
}
