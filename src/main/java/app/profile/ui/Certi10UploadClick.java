/*
 * Click handler for the Certi10 document that uploads the activity's selected file URI, or asks
 * for a file when none is selected. It then toasts the status text.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class Certi10UploadClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        uploadDoc.findViewById(R.id.certi10).toString();
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.certi10UploadButton.setEnabled(false);
        } else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        // On the upload path this handler does not change statusText, so the toast repeats
        // whatever text it held last.
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }

    public Certi10UploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
