/*
 * Works as the home action for the landing_OtherForms screen: it starts BaseNavActivity, dismisses
 * the given dialog and finishes that screen.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OtherFormsHomeListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_OtherForms activity;
    public final AlertDialog dialog;

    public OtherFormsHomeListener(in.milador.fillformonline.LandingPage.landing_OtherForms activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, in.milador.fillformonline.Navigation.activities.BaseNavActivity.class));
        dialog.dismiss();
        // Finishing removes the other forms screen from the back stack, so Back from
        // BaseNavActivity does not return to it.
        activity.finish();
    }
}
