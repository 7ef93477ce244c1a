/*
 * Puts mothPhotoUploadButton's click behind the storage read permission on user_Profile_UploadDoc.
 * A granted check opens the activity's file picker and enables the button, and any other result
 * requests the permission and disables the button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class MothPhotoPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View v) {
        // Only an exact PERMISSION_GRANTED opens the picker; a denied result takes the request
        // branch.
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.mothPhotoUploadButton.setEnabled(true);
        } else {
            // Request code 9 matches every other handler here.
            ActivityCompat.requestPermissions(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            // The button stays disabled until a later click passes the check.
            uploadDoc.mothPhotoUploadButton.setEnabled(false);
        }
    }

    public MothPhotoPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
