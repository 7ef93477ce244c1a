// Stand-in for Play in-app update's AppUpdateManagerFactory.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        // The Context is ignored; each call gives a new manager.
        return new AppUpdateManager();
    }
}
