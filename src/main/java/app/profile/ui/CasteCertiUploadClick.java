/*
 * Click handler for the caste certificate that starts an upload of the activity's selected file
 * URI, or asks the user to pick a file when none is set. In both cases it then shows the shared
 * toast.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class CasteCertiUploadClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public CasteCertiUploadClick(user_Profile_UploadDoc uploadDoc) {

        this.uploadDoc = uploadDoc;

    }


    @Override
    public final void onClick(View v) {
        uploadDoc.findViewById(R.id.casteCerti).toString();
        // selectedFileUri is a single field on the activity that every upload handler reads. There
        // is no separate URI per document.
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.casteCertiUploadButton.setEnabled(false);
        } else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }
}
