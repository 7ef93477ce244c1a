// Stand-in for Play in-app update's AppUpdateManager. There is no Play Store here: the
// app-update-info task reports what AppUpdateInfo says (no update, unless a test has the store offer one), and the
// update flow is the store's page for this app, started for the result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AppUpdateManager {
    public Task<Object> getAppUpdateInfo() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo());
        return source.task;
    }

    /** Starts the flow when the info offers an update of this type; false otherwise. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
        // The same info may start the flow again here; Play's manager returns false for an info
        // already used.
        if (info.updateAvailability() != 2 || !info.isUpdateTypeAllowed(type)) return false;
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }
}
