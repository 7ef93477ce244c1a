package app.listeners;

import android.util.Log;

/**
 * Logs document read failures under "TAG"; nothing is rethrown.
 */
public final class ErrorLogListener implements q4.e {
    @Override
    public void a(Exception e) {
        Log.e("TAG", "Error fetching document.", e);
    }
}
