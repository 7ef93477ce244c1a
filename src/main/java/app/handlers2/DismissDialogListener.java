/*
 * View click handler that dismisses one fixed AlertDialog, so any button can close that dialog.
 */
package app.handlers2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Set once in the constructor and dismissed on every click.
     */
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
