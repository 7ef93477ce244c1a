/*
 * Logs the exception at error level under the tag TAG and does nothing else, so the screen shows
 * no change.
 */
package app.handlers;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure callback that only logs.
 */
public final class FailureLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.e("TAG", "Error getting document", e);
    }
}
