/*
 * One shared dialog-button handler that closes whichever dialog it is attached to.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * Shared dialog button that only closes its dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so this one instance can serve every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
