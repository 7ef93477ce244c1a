package app.landing.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the instance passed in at construction on every click.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    private final AlertDialog dialog2;

    public DialogDismissListener2(AlertDialog dialog2) {
        this.dialog2 = dialog2;
    }

    @Override
    public final void onClick(View v) {
        dialog2.dismiss();
    }
}
