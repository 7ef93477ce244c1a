/*
 * Logs any task failure at error level under tag "TAG", along with the exception's stack trace.
 */
package app.listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorLogListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("TAG", "Error fetching document.", e);
    }
}
