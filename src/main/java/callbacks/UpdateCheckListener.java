/*
 * Handles landing_Page's update check result and holds the helper that both update listeners
 * share. onSuccess casts the result to AppUpdateInfo and passes it on with the activity's request
 * code. The helper tests the availability and the allowed type, then starts the flow, logging any
 * failure.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import in.milador.fillformonline.LandingPage.landing_Page;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The Play update check of landing_Page: when an update is available, the immediate update flow
 * starts and its result comes back to the activity under updateRequestCode.
 */
public final class UpdateCheckListener implements OnSuccessListener<Object> {
    public final landing_Page activity;
    public final AppUpdateManager manager;

    public UpdateCheckListener(landing_Page activity, AppUpdateManager manager, int kind) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object info) {
        // The request code is read from the activity each time, so the activity's result handling
        // and this call always use the same value.
        startImmediateUpdate(manager, (AppUpdateInfo) info, activity, activity.updateRequestCode);
    }

    // 2 = UpdateAvailability.UPDATE_AVAILABLE, 1 = AppUpdateType.IMMEDIATE
    static void startImmediateUpdate(AppUpdateManager manager, AppUpdateInfo info, Activity activity, int requestCode) {
        // Both tests must pass, so an available update that allows only flexible installs starts
        // nothing.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            try {
                manager.startUpdateFlowForResult(info, 1, activity, requestCode);
            } catch (Exception e) {
                Log.e("TAG", "update flow: " + e);
            }
        }
    }
}
