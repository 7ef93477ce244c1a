/*
 * Play services task success listener for an upload. It writes a success message to the status
 * text, shows it in the shared toast, then dismisses the progress dialog.
 */
package app.profile.ui;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UploadSuccessCallback implements OnSuccessListener {
    public final user_Profile_UploadDoc uploadDoc;

    public UploadSuccessCallback(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onSuccess(Object taskSnapshot) {
        uploadDoc.statusText.setText("\"File successfully uploaded \"");
        // Display toast
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
        // The dialog is cancelled only after the toast is queued. The failure callback uses the
        // same order.
        uploadDoc.progressDialog.cancel();
    }
}
