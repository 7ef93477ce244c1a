// Stand-in for com.google.firebase.FirebaseApp: the default app of this process, with its application Context. Like
// the library's start-up provider, getInstance sets it up from the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    public final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // One application a process; under a test host each test brings its own.
        if (instance == null || instance.applicationContext != context.getApplicationContext()) instance = new FirebaseApp(context);
        return instance;
    }

    public static FirebaseApp getInstance() {
        // Sets up an app when none exists; Firebase's getInstance throws IllegalStateException
        // instead.
        return initializeApp(ActivityThread.currentApplication());
    }

    /** The app is never deleted. */
    public void checkNotDeleted() {
    }
}
