package app.landing.listeners;

import android.util.Log;

/**
 * A failure callback that only logs a warning under tag "TAG". Nothing is retried or shown to the
 * user.
 */
public final class LogErrorListener implements q4.e {
    @Override
    public final void a(Exception e) {
        Log.w("TAG", "Error adding node", e);
    }
}
