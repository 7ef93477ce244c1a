/*
 * Closes the result confirmation dialog given at construction whenever its close action is tapped,
 * with no other effect.
 */
package app.landing.listeners;

import androidx.appcompat.app.AlertDialog;

public final class TapCloseResultListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public TapCloseResultListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
