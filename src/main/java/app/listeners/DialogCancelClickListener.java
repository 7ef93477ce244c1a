/*
 * Cancels the clicking dialog, whichever button was pressed, so any cancel listener on it also
 * runs.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
