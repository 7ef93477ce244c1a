/*
 * Ties transCertUploadButton to the storage read permission on user_Profile_UploadDoc. A granted
 * check opens the activity's file picker and enables the button. Otherwise the click requests the
 * permission and disables the button until a later click passes.
 */
package app.profile.ui;

import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class TransCertPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // Only an exact PERMISSION_GRANTED opens the picker, and the permission is given as its
        // literal string.
        if (ContextCompat.checkSelfPermission(this.uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            this.uploadDoc.openFilePicker();
            // Enabling here restores the button after an earlier refused click.
            this.uploadDoc.transCertUploadButton.setEnabled(true);
        } else {
            // Code 9 is shared by all permission handlers; transCertUploadButton is disabled until
            // a later passing click.
            ActivityCompat.requestPermissions(this.uploadDoc, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 9);
            this.uploadDoc.transCertUploadButton.setEnabled(false);
        }
    }

    public TransCertPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
