/*
 * Sends an uploaded image as a chat message. It places the URL in the activity's imageUrl field
 * for exactly one sendMessage call, then closes the progress dialog.
 */
package callbacks;

import android.app.ProgressDialog;
import android.net.Uri;

import in.milador.fillformonline.Navigation.activities.ChatWithCyberActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The download URL of an uploaded chat image: sent as the image of one message, after which
 * later messages carry no image again.
 */
public final class DownloadUrlListener implements OnSuccessListener<Uri> {
    public final ChatWithCyberActivity activity;
    public final ProgressDialog dialog;

    public DownloadUrlListener(ChatWithCyberActivity activity, ProgressDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Uri uri) {
        activity.imageUrl = uri.toString();
        activity.sendMessage();
        // Resetting right after the call means the URL sits in the field only for that one
        // sendMessage.
        activity.imageUrl = "";
        dialog.dismiss();
    }
}
