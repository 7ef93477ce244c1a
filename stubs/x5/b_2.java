// Stand-in for Play in-app update's AppUpdateManager (obfuscated x5.b_2). There is no Play Store here, so the
// app-update-info task reports no update available, and no update flow ever starts.
package x5;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class b_2 {
    /** getAppUpdateInfo */
    public q4.i<Object> b() {
        q4.j_2<Object> source = new q4.j_2<>();
        source.b(new AppUpdateInfo());
        return source.a;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
        return false;
    }
}
