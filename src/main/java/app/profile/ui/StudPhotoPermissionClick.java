/*
 * Ties studPhotoUploadButton to the storage read permission on user_Profile_UploadDoc. A granted
 * check opens the activity's file picker and enables the button. Any other result requests the
 * permission and disables the button, and the activity owns the response.
 */
package app.profile.ui;

import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class StudPhotoPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // The permission is named by its literal string, which is the same value as the Manifest
        // constant the other handlers use.
        if (ContextCompat.checkSelfPermission(this.uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            this.uploadDoc.openFilePicker();
            // Enabling here reverses the disable from an earlier refused click.
            this.uploadDoc.studPhotoUploadButton.setEnabled(true);
        } else {
            // Request code 9 is shared by all handlers; studPhotoUploadButton stays off until a
            // later click passes.
            ActivityCompat.requestPermissions(this.uploadDoc, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 9);
            this.uploadDoc.studPhotoUploadButton.setEnabled(false);
        }
    }

    public StudPhotoPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
