/*
 * Help-button handler that only toggles the floating action buttons of user_Notification, passing
 * the activity to the static toggleFabs.
 */
package app.handlers2;

import android.view.View;

import in.milador.fillformonline.User.user_Notification;

public final class NotificationHelpListener implements View.OnClickListener {

    public final user_Notification notification;

    public NotificationHelpListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        user_Notification.toggleFabs(notification);
    }
}
