/*
 * Lets a caller attach a Task failure handler that does nothing, so no error reaches the user or
 * the log.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener that ignores the exception */
public final class IgnoreFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) { /* no-op */ }
}
