/*
 * Dismisses the given AlertDialog when the view it is attached to is clicked, without running the
 * dialog's cancel handling.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;
    
    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
