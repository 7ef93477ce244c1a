package in.milador.fillformonline;

import android.view.View;

/**
 * Same behaviour as DialogDismissListener: dismisses the held dialog on click.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DialogCancelListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
