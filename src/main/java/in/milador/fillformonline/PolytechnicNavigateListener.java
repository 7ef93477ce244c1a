package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;

public final class PolytechnicNavigateListener implements View.OnClickListener {
    public final ent_Polytechnic polytechnic;
    public final androidx.appcompat.app.b_2 dialog;

    public PolytechnicNavigateListener(ent_Polytechnic activity, androidx.appcompat.app.b_2 dialog) {
        this.polytechnic = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Start the next screen first, then dismiss the dialog before finish() so it is not left
        // attached to the finishing activity.
        polytechnic.startActivity(new Intent(polytechnic, BaseNavActivity.class));
        dialog.dismiss();
        polytechnic.finish();
    }
}
