// Stand-in for androidx.core.content.ContextCompat (obfuscated c0.a_2): a = checkSelfPermission.
package c0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
