// Stand-in for androidx.navigation.Navigation (obfuscated b1.y): a = findNavController(activity, id of the nav host).
package b1;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;

public class y {
    public static h_2 a(Activity activity, int viewId) {
        return new h_2((AppCompatActivity) activity, viewId);
    }
}
