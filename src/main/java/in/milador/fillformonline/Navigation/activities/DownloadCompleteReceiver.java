/*
 * Shows a short "Stored in Downloads." toast when the system reports a finished download. Every
 * other broadcast is ignored.
 */
package in.milador.fillformonline.Navigation.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent leaves the action null, and the check below then fails.
        String action = intent != null ? intent.getAction() : null;

        // equals is called on the constant, so a null action compares as false instead of
        // throwing.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            Toast.makeText(context, "Stored in Downloads.", Toast.LENGTH_SHORT).show();

        }
    }
}
