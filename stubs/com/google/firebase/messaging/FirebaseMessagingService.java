// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a Service whose onMessageReceived and
// onNewToken subclasses override; a test hands them a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so nothing binds here, where the SDK's service hands back its own binder.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
