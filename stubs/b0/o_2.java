// Stand-in for androidx.core.app.NotificationCompat.Builder (obfuscated b0.o_2): s = the notification being set up
// (its icon is set directly), g = content intent; e = setContentTitle, d = setContentText, c = setAutoCancel,
// g(Uri) = setSound, a = build.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class o_2 {
    public final Notification s = new Notification();
    public PendingIntent g;
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private Uri sound;

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    public o_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    public o_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public o_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public o_2 g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setWhen(s.when)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .build();
    }
}
