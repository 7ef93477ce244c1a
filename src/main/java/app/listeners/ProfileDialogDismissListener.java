package app.listeners;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Dismisses the profile dialog passed in; used by its close button.
 */
public final class ProfileDialogDismissListener implements View.OnClickListener {
    public ProfileDialogDismissListener(b_2 dialog) {
        this.dialog = dialog;
    }

    public final b_2 dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
