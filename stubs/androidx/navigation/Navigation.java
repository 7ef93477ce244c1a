// Stand-in for androidx.navigation.Navigation: findNavController(activity, id of the nav host).
package androidx.navigation;

import android.app.Activity;

public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        return new NavController((f.h_2) activity, viewId);
    }
}
