/*
 * Tap handler that passes a fixed invitation message to the shareText method of govt_AllJobs.
 */
package in.milador.fillformonline;

import android.view.View;

public final class GovtReferClickListener implements View.OnClickListener {
    public final govt_AllJobs activity;

    public GovtReferClickListener(govt_AllJobs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareText("Hey I have apply to fill my exam form by FillFormOnline, You too can apply.Click to install the App");
    }
}
