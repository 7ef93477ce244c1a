/*
 * Click handler on the user_RatingApp screen that asks the user to confirm closing the app, wiring
 * "Yes" to ExitAppListener and "No" to CancelDialogListener.
 */
package app.handlers2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.User.user_RatingApp;

public final class ExitConfirmListener implements View.OnClickListener {

    public final user_RatingApp ratingApp;

    public ExitConfirmListener(user_RatingApp app){
        ratingApp=app;
    }

    @Override
    public final void onClick(View view) {
        // user_RatingApp is both the dialog's Context and the Activity that ExitAppListener will
        // finish.
        AlertDialog.Builder builder = new AlertDialog.Builder(ratingApp);
        builder.setTitle("Please confirm !!!");
        builder.setMessage("Are you want to close this application?");
        // Non-cancelable, so back or an outside tap cannot close the prompt; only Yes or No ends
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new ExitAppListener(ratingApp));
        builder.setNegativeButton("No", new CancelDialogListener());
        builder.create().show();
    }
}
