/*
 * Click handler that dismisses the AlertDialog it was built with. It ignores which view was
 * clicked, so one instance can serve any button.
 */
package app.landing.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class DialogCancelListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
