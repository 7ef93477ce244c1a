/*
 * Click handler for the SSign document that uploads the activity's selected file URI, or asks for
 * a file when none is picked. It then shows the toast.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class SSignUploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;


    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.sSign).toString();
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.sSignUploadButton.setEnabled(false);
        }
        else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        // The toast is shown on both branches. After a started upload it carries the previous
        // statusText message.
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }

    public SSignUploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
