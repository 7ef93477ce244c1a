// Stand-in for Play in-app update's AppUpdateInfo: what the store says of this install. There is no Play Store here,
// so it always says no update is available (UpdateAvailability.UPDATE_NOT_AVAILABLE = 1) and allows no update type.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public int updateAvailability() {
        return 1;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return false;
    }
}
