package app.listeners;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Dismisses the dialog it was built with when the view is clicked.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public DialogDismissClickListener(b_2 dialog) {
        this.dialog = dialog;
    }

    public final b_2 dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
