package app.handlers;

import android.util.Log;

/**
 * Only logs the failure. Nothing is shown to the user.
 */
public final class AddDocumentErrorListener implements q4.e {

    @Override
    public final void a(Exception e) {
        Log.e("TAG", "Error adding document", e);
    }
}
