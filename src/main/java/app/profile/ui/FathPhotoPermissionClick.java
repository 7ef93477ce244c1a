/*
 * Guards one document button of user_Profile_UploadDoc behind the storage read permission. A click
 * either opens the activity's file picker and enables fathPhotoUploadButton, or asks for the
 * permission and disables that button. The handler keeps no state; the activity owns the picker,
 * the buttons and the permission response.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class FathPhotoPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // The picker opens only after the check equals PERMISSION_GRANTED; otherwise the request
        // below runs instead.
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            // Enabling here brings back a button that an earlier refused click turned off.
            uploadDoc.fathPhotoUploadButton.setEnabled(true);
        } else {
            // Request code 9 is the same in every handler, and fathPhotoUploadButton is disabled
            // on this path.
            ActivityCompat.requestPermissions(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.fathPhotoUploadButton.setEnabled(false);
        }
    }

    public FathPhotoPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
