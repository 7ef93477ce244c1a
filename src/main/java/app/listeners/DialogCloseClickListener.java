package app.listeners;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Dismisses the welcome dialog it was constructed with on click.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public DialogCloseClickListener(b_2 dialog) {
        this.dialog = dialog;
    }

    public final b_2 dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
