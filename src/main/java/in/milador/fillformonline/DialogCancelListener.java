package in.milador.fillformonline;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

/**
 * Same behaviour as DialogDismissListener: dismisses the held dialog on click.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
