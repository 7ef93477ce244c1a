package in.milador.fillformonline;

import android.view.View;

/**
 * Dismisses the dialog given at construction on click; holds no other state.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DialogDismissListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
