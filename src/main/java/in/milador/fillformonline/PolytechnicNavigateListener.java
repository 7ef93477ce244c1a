/*
 * Click handler on an ent_Polytechnic dialog that opens BaseNavActivity, closes the dialog, then
 * finishes the polytechnic screen so it leaves the back stack.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import androidx.appcompat.app.AlertDialog;

public final class PolytechnicNavigateListener implements View.OnClickListener {
    public final ent_Polytechnic polytechnic;
    public final AlertDialog dialog;

    public PolytechnicNavigateListener(ent_Polytechnic activity, AlertDialog dialog) {
        this.polytechnic = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        polytechnic.startActivity(new Intent(polytechnic, BaseNavActivity.class));
        // Dismissal comes before finish() so the dialog's window is not left attached to the
        // finishing activity.
        dialog.dismiss();
        polytechnic.finish();
    }
}
