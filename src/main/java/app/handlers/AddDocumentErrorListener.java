/*
 * Logs a failed document add under "TAG" with the exception attached, and does nothing else.
 */
package app.handlers;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentErrorListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        Log.e("TAG", "Error adding document", e);
    }
}
