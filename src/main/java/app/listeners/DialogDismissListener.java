package app.listeners;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    private final androidx.appcompat.app.b_2 dialog;
    
    public DialogDismissListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
