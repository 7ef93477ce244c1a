package app.listeners;

import android.view.View;

/**
 * CloseDialogOnClickListener - dismisses the dialog when clicked
 */


public final class CloseDialogOnClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.b_2 dialog;

    public CloseDialogOnClickListener(androidx.appcompat.app.b_2 dial) {
        dialog = dial;
    }

    /**
     * Closes the dialog on any click; the clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
