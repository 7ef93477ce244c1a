// Stand-in for Play in-app update's AppUpdateInfo: what the store says of this install. There is no Play Store here,
// so it says no update is available (UpdateAvailability.UPDATE_NOT_AVAILABLE = 1) and allows no update type, unless
// a test's own call (setAvailableForTest(true)) has the store offer one (UPDATE_AVAILABLE = 2, immediate type 1).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private static boolean offered;

    public static void setAvailableForTest(boolean available) {
        offered = available;
    }

    public int updateAvailability() {
        return offered ? 2 : 1;
    }

    public boolean isUpdateTypeAllowed(int type) {
        return offered && type == 1;
    }
}
