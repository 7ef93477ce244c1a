package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

public final class MSheet10PermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // The picker opens only after the check equals PERMISSION_GRANTED; otherwise the request
        // below runs instead.
        if (c0.a_2.a(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.fathPhotoUploadButton.setEnabled(true);
        } else {
            // Request code 9 is the same in every handler, and fathPhotoUploadButton is disabled
            // on this path.
            b0.a_2.c(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.fathPhotoUploadButton.setEnabled(false);
        }
    }

    public MSheet10PermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
