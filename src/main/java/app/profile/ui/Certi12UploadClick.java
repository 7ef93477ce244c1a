/*
 * Click handler for the Certi12 document that uploads the shared selected file URI, or asks for a
 * file when none is picked. Either way it ends by showing the toast.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class Certi12UploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public Certi12UploadClick(user_Profile_UploadDoc uploadDoc) {

        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        this.uploadDoc.findViewById(R.id.certi12).toString();
        if (this.uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(this.uploadDoc, this.uploadDoc.selectedFileUri);
            // Disabling the button after the upload starts stops another click on it from sending
            // the same URI again.
            this.uploadDoc.certi12UploadButton.setEnabled(false);
        } else {
            this.uploadDoc.statusText.setText("\" Select a file\"");
        }
        this.uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }
}
