// Stand-in for FCM's sender-id lookup (bundled code only): the app's gcm_defaultSenderId string, or null without one.
package fcm;

import android.content.Context;

public final class SenderIds {
    public static String getDefaultSenderId(Context app) {
        int id = app.getResources().getIdentifier("gcm_defaultSenderId", "string", app.getPackageName());
        return id == 0 ? null : app.getString(id);
    }
}
