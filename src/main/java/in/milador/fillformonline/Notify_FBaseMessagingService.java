/*
 * Receives Firebase Cloud Messaging messages and posts each one's notification title and body as a
 * system notification. Tapping the notification opens `app_Login`. A per-service counter gives
 * every notification its own id and request code, so new notifications are added beside earlier
 * ones rather than replacing them. New registration tokens are only written to the log.
 */
package in.milador.fillformonline;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import in.milador.fillformonline.User.app_Login;
import com.google.firebase.messaging.RemoteMessage;
import androidx.core.app.NotificationCompat;

public class Notify_FBaseMessagingService extends FirebaseMessagingService {
    /**
     * The current notification id and PendingIntent request code, starting at 1 and incremented
     * after each notification is posted.
     */
    public int notificationId = 1;

    @Override
    //To show notifications
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String body = remoteMessage.getNotification().body;
        String title = remoteMessage.getNotification().title;

        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing `app_Login` in the task
        // instead of stacking a second copy.
        Intent intent = new Intent(this, app_Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes this PendingIntent usable only once; the notification id as request
        // code gives each notification its own.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id "Notify" must match the channel created below, or the notification has no
        // channel on Oreo and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Notify");
        notificationBuilder.mNotification.icon = R.mipmap.ic_launcher;
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.mContentIntent = pendingIntent;

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        // From Oreo on, a notification is shown only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every message. Creating a channel whose id already exists does not add
            // a second channel.
            notificationManager.createNotificationChannel(new NotificationChannel("Notify", "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // 1 << 30 is 1,073,741,824. An id above it resets to 0, so an id of 1,073,741,825 posts as
        // 0 and the field becomes 1, keeping the post-increment far from int overflow.
        final int MAX_NOTIFICATIONS = 1 << 30;
        if(notificationId > MAX_NOTIFICATIONS)
            notificationId = 0;
        notificationManager.notify(notificationId++, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {Log.d("NEW_TOKEN",token);}
}
