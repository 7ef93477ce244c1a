/*
 * Sends HomeFragment's update check result to the shared startImmediateUpdate helper. The helper
 * starts the immediate flow only when an update is available and immediate installs are allowed.
 */
package callbacks;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The Play update check of HomeFragment: when an update is available, the immediate update flow
 * starts from the fragment's activity (request code 11, as landing_Page uses).
 */
public final class ResultListener implements OnSuccessListener<Object> {
    public final HomeFragment fragment;
    public final AppUpdateManager manager;

    public ResultListener(HomeFragment fragment, AppUpdateManager manager, int kind) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object info) {
        // getActivity() is read when the result arrives, so it returns null if the fragment has
        // detached by then.
        UpdateCheckListener.startImmediateUpdate(manager, (AppUpdateInfo) info, fragment.getActivity(), 11);
    }
}
