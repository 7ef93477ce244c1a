package in.milador.fillformonline;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog when clicked
 */
public final class DismissDialogListener implements View.OnClickListener {
    // Final Fields
    public final AlertDialog dialog;

    // Constructor
    public DismissDialogListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        this.dialog.dismiss();
    }
}
