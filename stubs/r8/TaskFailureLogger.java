// Stand-in for an R8 lambda holder: LOG_FAILURE is an OnFailureListener that logs the failure.
package r8;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureLogger {
    public static final OnFailureListener LOG_FAILURE = e -> android.util.Log.w("Task", "failure", e);
}
