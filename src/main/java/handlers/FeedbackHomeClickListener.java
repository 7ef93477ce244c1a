/*
 * Keeps the rating activity and its dialog from construction, so one tap can start the next screen
 * and tear both down. The activity serves as the Intent's context and is finished last.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.User.user_RatingApp;
import androidx.appcompat.app.AlertDialog;

/**
 * "Home" on the feedback-submitted dialog of user_RatingApp: opens BaseNavActivity and closes the
 * dialog and the rating screen.
 */
public final class FeedbackHomeClickListener implements View.OnClickListener {
    public final user_RatingApp activity;
    public final AlertDialog dialog;

    public FeedbackHomeClickListener(user_RatingApp activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, BaseNavActivity.class));
        // Dismissing before finish keeps the dialog from outliving the activity whose window it
        // uses.
        dialog.dismiss();
        activity.finish();
    }
}
