// Stand-in for com.google.firebase.messaging.RemoteMessage. Built from the message's entries (what a push carries):
// data keys, and optionally "from" and "gcm.notification.title" / "gcm.notification.body". bundle holds them;
// getData() is an ArrayMap of the data keys; getNotification() is null without notification keys.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Map;
import androidx.collection.ArrayMap;

public class RemoteMessage {
    public final Bundle bundle = new Bundle();

    /**
     * Takes a Map of entries, where the SDK's public constructor takes a Bundle.
     */
    public RemoteMessage(Map<String, String> entries) {
        for (Map.Entry<String, String> e : entries.entrySet()) bundle.putString(e.getKey(), e.getValue());
    }

    public Map<String, String> getData() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet())
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) data.put(key, bundle.getString(key));
        return data;
    }

    public RemoteMessage.Notification getNotification() {
        String title = bundle.getString("gcm.notification.title"), body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new RemoteMessage.Notification(title, body);
    }

    /**
     * The SDK's Notification exposes getTitle() and getBody(); this one has only the public
     * fields.
     */
    public static class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
