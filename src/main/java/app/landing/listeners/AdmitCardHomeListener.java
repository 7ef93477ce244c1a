/*
 * Used as the home action of the admit card confirmation dialog: it starts BaseNavActivity, closes
 * the dialog it was given and then finishes the landing_AdmitCard screen.
 */
package app.landing.listeners;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

public final class AdmitCardHomeListener implements android.view.View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;
    public final AlertDialog dialog;

    public AdmitCardHomeListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.startActivity(new Intent(activity, in.milador.fillformonline.Navigation.activities.BaseNavActivity.class));
        dialog.dismiss();
        // Finishing takes the admit card screen off the back stack, so Back from BaseNavActivity
        // does not land on it again.
        activity.finish();
    }
}
