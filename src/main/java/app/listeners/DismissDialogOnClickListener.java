package app.listeners;

import android.view.View;

/**
 * DismissDialogOnClickListener - dismisses the dialog when clicked
 */
public final class DismissDialogOnClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.b_2 dialog;

    public DismissDialogOnClickListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses on any click; the view argument is not used.
     */
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
