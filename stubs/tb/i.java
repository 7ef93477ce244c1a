// Stand-in for an R8 lambda holder (obfuscated tb.i): c is an OnFailureListener that logs the failure.
package tb;

import com.google.android.gms.tasks.OnFailureListener;

public final class i {
    public static final OnFailureListener c = e -> android.util.Log.w("Task", "failure", e);
}
