// Stand-in for androidx.core.app.ActivityCompat (obfuscated b0.a_2): c = requestPermissions.
package b0;

import android.app.Activity;

public class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
