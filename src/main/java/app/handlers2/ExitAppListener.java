/*
 * Positive-button handler of the exit prompts that ends the whole app.
 */
package app.handlers2;

import android.content.DialogInterface;

public final class ExitAppListener implements DialogInterface.OnClickListener {

    public final android.app.Activity activity;

    public ExitAppListener(android.app.Activity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // finishAffinity finishes this activity and those below it in the same task before the
        // process is stopped.
        activity.finishAffinity();
        System.exit(0);
    }
}
