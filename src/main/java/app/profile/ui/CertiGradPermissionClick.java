/*
 * Permission gate for the CertiGrad file picker. When read-external-storage is granted it opens
 * the picker and enables the CertiGrad upload button. Otherwise it asks for the permission and
 * disables that button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class CertiGradPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public CertiGradPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            this.uploadDoc.openFilePicker();
            // This re-enables the button that CertiGradUploadClick disables after starting an
            // upload.
            uploadDoc.certiGradUploadButton.setEnabled(true);
        }
        else {
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            this.uploadDoc.certiGradUploadButton.setEnabled(false);
        }
    }
}
