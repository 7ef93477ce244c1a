/*
 * Click handler that forwards every tap to govt_AllJobs.toggleFabs for the govt_AllJobs screen
 * given to its constructor.
 */
package in.milador.fillformonline;

import android.view.View;

public final class GovtAllJobsClickListener
        implements View.OnClickListener
{
	public GovtAllJobsClickListener(govt_AllJobs activity) {
		this.activity = activity;
	}
	public final govt_AllJobs activity;

	@Override
	public final void onClick(View view) {
		govt_AllJobs.toggleFabs(this.activity);
	}
}
