/*
 * Receives push messages. When the data payload has any keys, it parses the JSON string under
 * "message" for body and title and reads "type" and "requestid". It then posts a notification
 * whose tap opens Splash_Welcome with "type" and "reqId" extras, the same keys
 * CyberBaseNavActivity checks. Notification-only payloads and refreshed tokens are just logged;
 * the token is stored by CyberBaseNavActivity when it starts.
 */
package in.milador.fillformonline.Navigation.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import in.milador.fillformonline.R;
import in.milador.fillformonline.Splash_Welcome;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.bundle.getString("from"));

        // Only data messages with at least one key are parsed.
        if (((ArrayMap) remoteMessage.getData()).size > 0) {
            Log.e(TAG, "Message data payload1: " + remoteMessage.getData());

            try {
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());
                // "message" must be a JSON object whose body and title are strings. A malformed
                // value or a missing key throws JSONException, which the catch below handles by
                // posting no notification.
                JSONObject jsonData = new JSONObject(remoteMessage.getData().getOrDefault("message", null));
                Log.e("onMessageReceived", "onMessageReceived: "+jsonData);
                String body = jsonData.getString("body");
                String title = jsonData.getString("title");
                // Both values may be null and are passed through unchanged into the tap intent's
                // extras.
                String type = remoteMessage.getData().getOrDefault("type", null);
                String requestId = remoteMessage.getData().getOrDefault("requestid", null);
                showNotification(
                        body,
                        title,
                        type, requestId
                );

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A notification payload is only logged here; no notification is built from it.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().body);
        }
    }

    public final void showNotification(String body, String title, String type, String requestId) {

        // Tapping the notification opens the splash screen with the request details
        Intent intent = new Intent(this, Splash_Welcome.class);

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("reqId", requestId);

        intent.putExtras(bundle);
        // If Splash_Welcome is already at the top of its task, that instance is reused instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification overwrites the
        // extras of the same pending intent. From Android 12, a pending intent must declare its
        // mutability, hence FLAG_IMMUTABLE.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Uses the same channel id as the channel created below. On Android 8 and later, a
        // notification posts only to an existing channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "");
        notificationBuilder.setContentTitle(title);
        notificationBuilder.mNotification.icon = R.drawable.notification_bell_icon;
        notificationBuilder.setContentText(body);
        // The notification stays in the shade after it is tapped.
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.mContentIntent = pendingIntent;

        NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channels exist from Android 8 onward. Creating one that already exists only
            // refreshes its name, so calling this for every message is harmless.
            NotificationChannel channel = new NotificationChannel("", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Every message uses id 0, so a new notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * The new token is only logged here; it reaches Firestore only the next time
     * CyberBaseNavActivity starts.
     */
    @Override
    public final void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

}
