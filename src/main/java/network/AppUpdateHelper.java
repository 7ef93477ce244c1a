/*
 * Static entry point that returns the Play in-app update manager that AppUpdateManagerFactory
 * builds for the given context. It keeps no state of its own.
 */
package network;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class AppUpdateHelper {

    /**
     * The Play in-app update manager for this app.
     */
    public static AppUpdateManager create(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
