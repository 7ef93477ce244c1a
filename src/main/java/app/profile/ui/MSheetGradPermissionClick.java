/*
 * Permission gate for the MSheetGrad picker. When read-external-storage is granted it opens the
 * file picker and enables the MSheetGrad upload button. Otherwise it requests the permission and
 * disables the button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class MSheetGradPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    public MSheetGradPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(this.uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.mSheetGradUploadButton.setEnabled(true);
        }
        else {
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            // Request code 9 is the same here as in the other permission handlers.
            uploadDoc.mSheetGradUploadButton.setEnabled(false);

        }
    }
}
