// Stand-in for an R8 lambda holder (obfuscated tb.i): c is an OnFailureListener that logs the failure.
package tb;

public final class i {
    public static final q4.e c = e -> android.util.Log.w("Task", "failure", e);
}
