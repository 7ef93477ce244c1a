/*
 * Dismisses the held AlertDialog on click. ProfileFetchCallback attaches it to the close button of
 * the existing-profile dialog that it builds.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ProfileDialogDismissListener implements View.OnClickListener {
    public ProfileDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
