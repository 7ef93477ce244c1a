/*
 * Click handler that only calls user_Notification.shareReferLink; all link building and sharing
 * happen in that activity.
 */
package app.handlers2;

import android.view.View;

import in.milador.fillformonline.User.user_Notification;

public final class ReferClickListener implements View.OnClickListener {
    public final user_Notification notification;

    public ReferClickListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        notification.shareReferLink();
    }
}
