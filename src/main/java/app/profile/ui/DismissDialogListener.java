/*
 * Closes the AlertDialog passed in at construction on each click, whichever view was clicked.
 */
package app.profile.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener
        implements View.OnClickListener {

    public DismissDialogListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }

    private final AlertDialog dialog;
}
