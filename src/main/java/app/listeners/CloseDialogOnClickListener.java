/*
 * Click handler that closes the given AlertDialog; it keeps the dialog by reference and ignores
 * the view that was clicked.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

/**
 * CloseDialogOnClickListener - dismisses the dialog when clicked
 */


public final class CloseDialogOnClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CloseDialogOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
