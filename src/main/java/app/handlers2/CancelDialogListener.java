/*
 * Dialog button handler that cancels its own dialog; the exit prompts use it for "No".
 */
package app.handlers2;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
