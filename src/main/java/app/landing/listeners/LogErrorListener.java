/*
 * Tasks API failure callback that logs the exception at warning level under tag TAG.
 */
package app.landing.listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public final class LogErrorListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.w("TAG", "Error adding node", e);
    }
}
