// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a Service whose e(RemoteMessage) is
// onMessageReceived and f(String) onNewToken; subclasses override them, and a test hands them a w9.t.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void e(w9.t message) {
    }

    public void f(String token) {
    }
}
