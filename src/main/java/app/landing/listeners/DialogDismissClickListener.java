/*
 * Dismisses a framework android.app.AlertDialog on click, for dialogs built with the platform
 * class rather than the androidx one.
 */
package app.landing.listeners;

import android.view.View;

public final class DialogDismissClickListener implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissClickListener(android.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
