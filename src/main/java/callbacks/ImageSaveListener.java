/*
 * Finishes the user side of an image send in a request chat. When the download-URL task completes,
 * the dialog closes first. A failure shows a toast with the exception. A success wraps the URL in
 * an "image" RequestChatModel, with the signed-in user's uid as sender and the user name from the
 * intent's model, and passes it to saveChat.
 */
package callbacks;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.model.RequestChatModel;
import in.milador.fillformonline.model.TotalRequestModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;

/**
 * The download URL of an image the user uploaded in a request chat: sent as an "image" message.
 */
public final class ImageSaveListener implements OnCompleteListener<Uri> {
    public final ChatOnRequestActivity activity;
    public final ProgressDialog dialog;

    public ImageSaveListener(ChatOnRequestActivity activity, ProgressDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(Task<Uri> task) {
        // Closing before the outcome check keeps the dialog from lingering on failure.
        dialog.dismiss();
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Failed " + task.getException(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The activity must have been started with a TotalRequestModel under the "model" extra;
        // without one, model is null and the next line throws.
        TotalRequestModel model = activity.getIntent().getParcelableExtra("model");
        // The sender id comes from the signed-in user, not from the model, so the signed-in user
        // is required.
        activity.saveChat(new RequestChatModel(task.getResult().toString(), FirebaseAuth.getInstance().currentUser.getUid(),
                model.getUserName(), "image", FieldValue.SERVER_TIMESTAMP_INSTANCE));
    }
}
