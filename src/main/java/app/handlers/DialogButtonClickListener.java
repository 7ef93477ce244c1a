/*
 * Holds the one dialog it must close, so a listener is built per dialog instance; the kind
 * argument does not change behaviour.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel-style button inside a custom dialog layout: every kind closes the dialog.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    // 0=accept-fee dialog, 1=request dialog, 2=upload dialog
    public DialogButtonClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
