/*
 * Forwards every click to govt_AllJobs_drive.showFeature with the label "Refer and Earn", and
 * holds no other state.
 */
package in.milador.fillformonline;

import android.view.View;

public final class ReferEarnClickListener implements View.OnClickListener {
    public final govt_AllJobs_drive drive;
    public ReferEarnClickListener(govt_AllJobs_drive drive) {
        this.drive = drive;
    }

    @Override
    public final void onClick(View v) {
        drive.showFeature("Refer and Earn");
    }
}
