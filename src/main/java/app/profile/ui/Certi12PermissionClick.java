/*
 * Decides what a click on the Certi12 picker control does. With read-external-storage granted, it
 * opens the file picker and enables the Certi12 upload button. Otherwise it requests that
 * permission and disables the button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class Certi12PermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public Certi12PermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        // The check runs on every click, so once the permission is granted the picker opens
        // directly with no further prompt.
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.certi12UploadButton.setEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this.uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.certi12UploadButton.setEnabled(false);

        }
    }
}
