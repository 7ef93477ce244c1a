/*
 * Logs a failed Google Play Services task at error level under tag "TAG", passing the exception so
 * its stack trace is logged. The two shared instances differ only in kind, and both kind branches
 * log the same text.
 */
package app.listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentErrorListener implements OnFailureListener {

    public static final AddDocumentErrorListener activityInstance = new AddDocumentErrorListener(0);

    public static final AddDocumentErrorListener fragmentInstance = new AddDocumentErrorListener(1);

    // 0: used by CyberListDetailActivity, otherwise by CyberListFragment
    public final int kind;

    public AddDocumentErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 0 -> Log.e("TAG", "Error adding document", e);
            default -> Log.e("TAG", "Error adding document", e);
        }
    }
}
