/*
 * Click handler for the OthDocs document that uploads the selected file URI held by the activity,
 * or asks for a file when none is set. Afterwards it toasts the status text.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class OthDocsUploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public OthDocsUploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.othDocs).toString();
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            // After the upload starts, this button stays disabled until OthDocsPermissionClick
            // enables it again.
            uploadDoc.othDocsUploadButton.setEnabled(false);
        }
        else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }
}
