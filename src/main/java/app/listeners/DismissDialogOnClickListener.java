/*
 * Click handler that dismisses the given AlertDialog; it keeps the dialog by reference and does
 * nothing with the view that was clicked.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

/**
 * DismissDialogOnClickListener - dismisses the dialog when clicked
 */
public final class DismissDialogOnClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
