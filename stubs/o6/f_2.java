// Stand-in for com.google.firebase.FirebaseApp (obfuscated o6.f_2): the default app of this process; a is the
// application Context. Like the library's start-up provider, getInstance sets it up from the running application.
package o6;

import android.app.ActivityThread;
import android.content.Context;

public class f_2 {
    private static f_2 instance;
    public final Context a;

    private f_2(Context context) {
        a = context.getApplicationContext();
    }

    /** initializeApp */
    public static synchronized f_2 i(Context context) {
        // One application a process; under a test host each test brings its own.
        if (instance == null || instance.a != context.getApplicationContext()) instance = new f_2(context);
        return instance;
    }

    /** getInstance */
    public static f_2 e() {
        return i(ActivityThread.currentApplication());
    }

    /** checkNotDeleted: the app is never deleted. */
    public void b() {
    }
}
