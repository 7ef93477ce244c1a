/*
 * Dismisses the held AlertDialog when its view is clicked. ProfileFragment attaches it to the
 * close button of the first-start welcome dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
