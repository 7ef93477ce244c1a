// Stand-in for com.google.android.gms.tasks.TaskExecutors (obfuscated q4.k_2): a is MAIN_THREAD, posting to the main looper.
package q4;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
