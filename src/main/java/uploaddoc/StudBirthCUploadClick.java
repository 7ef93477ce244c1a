/*
 * Click handler for the birth certificate upload button. When a file has been picked, it passes
 * the activity and that Uri to the static uploadFile and disables the button. With nothing picked,
 * it writes a prompt into statusText. In both cases the shared toast is then shown with statusText
 * as its view.
 */
package uploaddoc;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

/**
 * Uploads the last picked file (selectedFileUri) as the student's birth certificate.
 */
public final class StudBirthCUploadClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public StudBirthCUploadClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View v) {
        // selectedFileUri is the last pick made on the activity, so this uploads whatever was
        // chosen most recently.
        if (uploadDoc.selectedFileUri != null) {
            user_Profile_UploadDoc.uploadFile(uploadDoc, uploadDoc.selectedFileUri);
            uploadDoc.studBirthCUploadButton.setEnabled(false);
        } else {
            uploadDoc.statusText.setText("\" Select a file\"");
        }
        // statusText is the toast's view in both branches. After an upload it shows whatever text
        // it holds at that moment.
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
    }
}
