/*
 * Click handler for the CertiGrad document that uploads the activity's selected file URI, or asks
 * for a file when none is chosen. Afterwards it shows the shared toast with the status text.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class CertiGradUploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public CertiGradUploadClick(user_Profile_UploadDoc uploadDoc) {

        this.uploadDoc = uploadDoc;
    }
    @Override
    public final void onClick(View view) {
        this.uploadDoc.findViewById(R.id.certiGrad).toString();
        // A null URI means no file is set. In that case only the status message changes, and the
        // button stays as it was.
        if (this.uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(this.uploadDoc, this.uploadDoc.selectedFileUri);
            this.uploadDoc.certiGradUploadButton.setEnabled(false);
        }
        else {
            this.uploadDoc.statusText.setText("\" Select a file\"");
        }
        this.uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }
}
