/*
 * Dismisses the AlertDialog given at construction each time the attached view is clicked, with no
 * other effect.
 */
package app.landing.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ButtonDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ButtonDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
