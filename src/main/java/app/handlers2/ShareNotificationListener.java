/*
 * Completion handler for a short dynamic-link request from user_Notification. On success the short
 * link goes out as text/plain through an ACTION_SEND intent started from that activity; a failed
 * request shows no message.
 */
package app.handlers2;

import android.content.Intent;
import android.net.Uri;

import in.milador.fillformonline.User.user_Notification;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShareOutlines;

public final class ShareNotificationListener implements OnCompleteListener<ShortDynamicLink> {

    public final user_Notification notification;

    public ShareNotificationListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful())
        {
            // The result is read only after isSuccessful, since getResult throws for a failed
            // task.
            Uri shortLink = task.getResult().getShortLink();
            Intent intent = CommonOutlines.newIntent(task.getResult(), "android.intent.action.SEND");
            // EXTRA_TEXT carries the link as the message body, and the text/plain type lets any
            // app that shares text accept it.
            ShareOutlines.putLinkAndType(shortLink, intent, "android.intent.extra.TEXT", "text/plain");
            notification.startActivity(intent);
        }
    }
}
