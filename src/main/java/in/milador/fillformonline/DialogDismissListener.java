/*
 * Click handler that only dismisses the AlertDialog it was built with; onClick dereferences that
 * dialog without a null check.
 */
package in.milador.fillformonline;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
