/*
 * Dismisses the AlertDialog given at construction when the bound view is tapped; the clicked view
 * itself is not used.
 */
package app.profile.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogListener
        implements View.OnClickListener {

    public CloseDialogListener (final AlertDialog dialog) {
        this .dialog = dialog;
    }

    @Override
    public final void onClick (final View view) {
        dialog .dismiss ();
    }

    private final AlertDialog dialog;
}
