/*
 * Click handler for the MSheetGrad document that uploads the activity's selected file URI, or asks
 * for a file when none is chosen. It then shows the toast.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class MSheetGradUploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.mSheetGrad).toString();
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.mSheetGradUploadButton.setEnabled(false);
        }
        else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        // Every handler and callback reuses the same toast object, so setView is called before
        // each show.
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }

    public MSheetGradUploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
