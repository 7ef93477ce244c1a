package app.handlers;

import android.util.Log;

/**
 * Failure callback that only logs.
 */
public final class FailureLogger implements q4.e {
    @Override
    public final void a(Exception e) {
        Log.e("TAG", "Error getting document", e);
    }
}
