/*
 * Dismisses whichever dialog delivered the click and ignores which button it was. It keeps no
 * state, so one shared instance can serve any number of dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissOnClickListener instance = new DialogDismissOnClickListener();
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
