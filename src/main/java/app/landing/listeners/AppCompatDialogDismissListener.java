/*
 * Closes an androidx AlertDialog when the view it is attached to is clicked; the dialog reference
 * is fixed at construction.
 */
package app.landing.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class AppCompatDialogDismissListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public AppCompatDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
