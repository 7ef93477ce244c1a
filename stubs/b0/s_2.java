// Stand-in for androidx.core.app.NotificationManagerCompat (obfuscated b0.s_2): a_5 = the system NotificationManager;
// e_3 = lock and f = side-channel manager (c_2, whose handler s posts queued NotifyTasks a_2).
package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class s_2 {
    public static final Object e_3 = new Object();
    public static c_2 f;
    public final NotificationManager a_5;

    public s_2(Context context) {
        a_5 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotifyTask: a notification (id 999, no tag) queued for the side channel. */
    public static class a_2 {
        final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.notification = notification;
        }
    }

    /** SideChannelManager: posts the queued tasks. */
    public static class c_2 {
        public final Handler s;

        public c_2(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            s = new Handler(Looper.getMainLooper(), message -> {
                manager.notify(null, 999, ((a_2) message.obj).notification);
                return true;
            });
        }
    }
}
