package app.listeners;

import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    private final androidx.appcompat.app.b_2 dialog;
    
    public DialogDismissClickListener2(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
