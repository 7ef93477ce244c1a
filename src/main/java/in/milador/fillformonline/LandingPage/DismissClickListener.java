/*
 * Click listener that dismisses the AlertDialog given to its constructor; openForm attaches one to
 * its cancel button.
 */
package in.milador.fillformonline.LandingPage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
