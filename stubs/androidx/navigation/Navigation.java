// Stand-in for androidx.navigation.Navigation: findNavController(activity, id of the nav host).
package androidx.navigation;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

public class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        // Each call builds a new controller; the library returns the one already bound to that
        // view.
        return new NavController((AppCompatActivity) activity, viewId);
    }
}
