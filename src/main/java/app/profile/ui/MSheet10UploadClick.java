/*
 * Click handler for the MSheet10 document that uploads the activity's selected file URI, or asks
 * for a file when none is set. It then toasts the status text.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class MSheet10UploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.mSheet10).toString();
        if (uploadDoc.selectedFileUri != null) {
            // Example: pick a file, then press this button. That URI goes to uploadFile and the
            // MSheet10 button is greyed out.
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.mSheet10UploadButton.setEnabled(false);
        }
        else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }

    public MSheet10UploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
