/*
 * Click handler for the MSheet12 document that uploads the selected file URI held on the activity,
 * or asks for a file when none is set. Both paths end by showing the toast.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class MSheet12UploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.mSheet12).toString();
        // The URI is read from the activity field that all upload handlers share, not from a value
        // tied to MSheet12.
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.mSheet12UploadButton.setEnabled(false);
        } else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }

    public MSheet12UploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
