// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the install's token (made once, kept in the app's
// preferences) and its topic subscriptions (kept there too). i is the task whose result is the topics subscriber, this.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import android.util.Base64;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final q4.i<Object> i;
    // Used only by the bundled FCM code (calvomex/util/FirebaseHelper): its token-request de-duplicator and RPC.
    public final fcm.TokenRequestTracker tokenRequestTracker = new fcm.TokenRequestTracker();
    public final fcm.TokenRpc tokenRpc = new fcm.TokenRpc(o6.f_2.e().a);

    private FirebaseMessaging() {
        q4.j_2<Object> source = new q4.j_2<>();
        source.b(this);
        i = source.a;
    }

    public static synchronized FirebaseMessaging c() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** getToken */
    public q4.i<String> e() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            prefs.edit().putString("token", token).apply();
        }
        q4.j_2<String> source = new q4.j_2<>();
        source.b(token);
        return source.a;
    }

    /** The topics subscriber's work: subscribe or unsubscribe this install. */
    public q4.i<Void> topic(String topic, boolean subscribe) {
        Set<String> topics = new HashSet<>(prefs().getStringSet("topics", new HashSet<>()));
        if (subscribe) topics.add(topic);
        else topics.remove(topic);
        prefs().edit().putStringSet("topics", topics).apply();
        q4.j_2<Void> source = new q4.j_2<>();
        source.b(null);
        return source.a;
    }

    private static SharedPreferences prefs() {
        return o6.f_2.e().a.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
