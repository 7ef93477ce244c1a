/*
 * Play services task failure listener for an upload. It puts a failure message into the activity's
 * status text, shows it in the shared toast, then dismisses the progress dialog.
 */
package app.profile.ui;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import com.google.android.gms.tasks.OnFailureListener;

public final class UploadFailureCallback implements OnFailureListener {
    public final user_Profile_UploadDoc uploadDoc;

    public UploadFailureCallback(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The text is set before setView and show, so the toast carries the failure message.
        uploadDoc.statusText.setText("\" File not successfully uploaded \"");
        // Display toast
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
        uploadDoc.progressDialog.cancel();
    }
}
