/*
 * Dismisses the admit card confirmation dialog when its close action is tapped; the dialog is
 * fixed at construction.
 */
package app.landing.listeners;

import androidx.appcompat.app.AlertDialog;

public final class TapCloseListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public TapCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        dialog.dismiss();
    }
}
