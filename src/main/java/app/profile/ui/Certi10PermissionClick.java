/*
 * Gate before the file picker for the Certi10 document. If read-external-storage is already
 * granted, it opens the picker and enables the Certi10 upload button. Otherwise it requests the
 * permission and disables that button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class Certi10PermissionClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public Certi10PermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.certi10UploadButton.setEnabled(true);
        }
        else {
            // Every permission handler here uses request code 9. This request returns at once, and
            // the user's answer arrives later.
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.certi10UploadButton.setEnabled(false);

        }
    }
}
