package in.milador.fillformonline;

import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DialogDismissListener2(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
