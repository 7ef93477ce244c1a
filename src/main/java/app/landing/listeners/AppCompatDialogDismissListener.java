package app.landing.listeners;

import android.view.View;

public final class AppCompatDialogDismissListener implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public AppCompatDialogDismissListener(androidx.appcompat.app.b_2 alertDialog) {
        this.dialog = alertDialog;
    }
}
