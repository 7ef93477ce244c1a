package app.landing.listeners;

import android.view.View;

/**
 * Each click dismisses the instance given at construction.
 */
public final class DialogCancelListener implements View.OnClickListener {
    private final androidx.appcompat.app.b_2 dialog;

    public DialogCancelListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
