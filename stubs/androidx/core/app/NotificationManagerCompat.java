// Stand-in for androidx.core.app.NotificationManagerCompat: mNotificationManager = the system NotificationManager;
// sLock and sSideChannelManager (a SideChannelManager, whose mHandler posts queued NotifyTasks).
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotifyTask: a notification (id 999, no tag) queued for the side channel. */
    public static class NotifyTask {
        final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.notification = notification;
        }
    }

    /** SideChannelManager: posts the queued tasks. */
    public static class SideChannelManager {
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mHandler = new Handler(Looper.getMainLooper(), message -> {
                // The task's notification goes straight to the system manager under id 999, where
                // the real side channel passes tasks to bound listener services.
                manager.notify(null, 999, ((NotifyTask) message.obj).notification);
                return true;
            });
        }
    }
}
