package app.profile.ui;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

public final class UploadSuccessCallback implements q4.f_2 {
    public final user_Profile_UploadDoc uploadDoc;

    public UploadSuccessCallback(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void e(Object taskSnapshot) {
        // Same toast and statusText as the failure path.
        uploadDoc.statusText.setText("\"File successfully uploaded \"");
        // Display toast
        uploadDoc.toast.setView(uploadDoc.statusText);
        uploadDoc.toast.show();
        // progressDialog is cancelled last, after the toast; the snapshot argument is not read.
        uploadDoc.progressDialog.cancel();
    }
}
