// Stand-in for androidx.navigation.Navigation (obfuscated b1.y): a = findNavController(activity, id of the nav host).
package b1;

import android.app.Activity;

public class y {
    public static h_2 a(Activity activity, int viewId) {
        return new h_2((f.h_2) activity, viewId);
    }
}
