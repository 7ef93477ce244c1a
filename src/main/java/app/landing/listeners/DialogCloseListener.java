package app.landing.listeners;

import android.view.View;

/**
 * Dismisses the held instance on every click.
 */
public final class DialogCloseListener implements View.OnClickListener {
    private final androidx.appcompat.app.b_2 dialog;

    public DialogCloseListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
