/*
 * Exit button of a dialog on user_Notification that returns to BaseNavActivity and closes both the
 * dialog and the screen.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.User.user_Notification;

public final class NotificationExitListener implements View.OnClickListener {

    public final user_Notification notification;
    public final AlertDialog dialog;

    public NotificationExitListener(user_Notification notification, AlertDialog dialog){
        this.notification=notification;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        // The new activity starts first, then the dialog is dismissed and user_Notification
        // finished, so it drops off the back stack.
        notification.startActivity(new Intent(notification, BaseNavActivity.class));
        // Dismissing before finish keeps the dialog from staying attached to a finishing activity.
        dialog.dismiss();
        notification.finish();
    }
}
