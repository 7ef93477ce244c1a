/*
 * Click handler that dismisses its stored AlertDialog, whatever view triggered it, so any control
 * in the dialog can close it.
 */
package app.landing.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class DialogCloseListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
