// Stand-in for com.google.firebase.messaging.RemoteMessage (obfuscated w9.t). Built from the message's entries (what a
// push carries): data keys, and optionally "from" and "gcm.notification.title" / "gcm.notification.body". r is that
// bundle; a0() getData (an ArrayMap of the data keys); b0() getNotification, or null without notification keys.
package w9;

import android.os.Bundle;
import java.util.Map;
import r.g_2;

public class t {
    public final Bundle r = new Bundle();

    public t(Map<String, String> entries) {
        for (Map.Entry<String, String> e : entries.entrySet()) r.putString(e.getKey(), e.getValue());
    }

    public Map<String, String> a0() {
        g_2<String, String> data = new g_2<>();
        for (String key : r.keySet())
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) data.put(key, r.getString(key));
        return data;
    }

    public Notification b0() {
        String title = r.getString("gcm.notification.title"), body = r.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    /** RemoteMessage.Notification: a is the title, b the body. */
    public static class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
