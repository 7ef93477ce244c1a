// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the install's token (made once, kept in the app's
// preferences) and its topic subscriptions (kept there too). topicsSubscriberTask is the task whose result is the
// topics subscriber, this.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Base64;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Task<Object> topicsSubscriberTask;
    // Used only by the bundled FCM code (calvomex/util/FirebaseHelper): its token-request de-duplicator and RPC.
    public final fcm.TokenRequestTracker tokenRequestTracker = new fcm.TokenRequestTracker();
    public final fcm.TokenRpc tokenRpc = new fcm.TokenRpc(FirebaseApp.getInstance().applicationContext);

    private FirebaseMessaging() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(this);
        topicsSubscriberTask = source.task;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /**
     * Here the token is 32 random bytes made on the device and kept in preferences until the app's
     * data is cleared, whereas FCM issues tokens from its servers.
     */
    public Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            prefs.edit().putString("token", token).apply();
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.task;
    }

    /** The topics subscriber's work: subscribe or unsubscribe this install. */
    public Task<Void> topic(String topic, boolean subscribe) {
        // Subscriptions are only recorded in local preferences and nothing is sent to FCM, so no
        // topic messages follow.
        Set<String> topics = new HashSet<>(prefs().getStringSet("topics", new HashSet<>()));
        if (subscribe) topics.add(topic);
        else topics.remove(topic);
        prefs().edit().putStringSet("topics", topics).apply();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.task;
    }

    private static SharedPreferences prefs() {
        return FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
