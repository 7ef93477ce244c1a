/*
 * Finishes the cyber side of an image send in a request chat. When the download-URL task
 * completes, the progress dialog closes whatever the outcome. On failure a toast shows the
 * exception; on success the URL becomes a RequestChatModel sent through saveChat, credited to the
 * cyber id and name from the activity's model.
 */
package callbacks;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.model.RequestChatModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;

/**
 * The download URL of an image the cyber uploaded in a request chat: sent as an "image" message.
 */
public final class CyberImageSaveListener implements OnCompleteListener<Uri> {
    public final ChatOnRequestCyberActivity activity;
    public final ProgressDialog dialog;

    public CyberImageSaveListener(ChatOnRequestCyberActivity activity, ProgressDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(Task<Uri> task) {
        // Dismissing before the success check means the dialog never stays up, even on failure.
        dialog.dismiss();
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Failed " + task.getException(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamp is a server-side placeholder, so the message time comes from the server
        // rather than the device clock.
        activity.saveChat(new RequestChatModel(task.getResult().toString(), activity.getModel().getCyberId(),
                activity.getModel().getCyberName(), "image", FieldValue.SERVER_TIMESTAMP_INSTANCE));
    }
}
