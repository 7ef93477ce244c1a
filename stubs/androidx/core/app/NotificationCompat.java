// Stand-in for androidx.core.app.NotificationCompat with its Builder: mNotification = the notification being set up
// (its icon is set directly), mContentIntent = content intent; setContentTitle, setContentText, setAutoCancel,
// setSound, build.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        /**
         * Only icon and when are copied from mNotification, unlike the real builder, which also
         * carries its other settings such as flags and defaults.
         */
        public Notification build() {
            return new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(autoCancel)
                    .setSound(sound)
                    .build();
        }
    }
}
