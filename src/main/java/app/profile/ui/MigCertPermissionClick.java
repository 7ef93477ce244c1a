/*
 * Puts migCertUploadButton's click behind the storage read permission on user_Profile_UploadDoc.
 * When the permission is held, it opens the activity's file picker and enables the button;
 * otherwise it requests the permission and disables the button. All state lives on the activity,
 * and this class only holds a reference to it.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class MigCertPermissionClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public MigCertPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        // The picker opens only when the result equals PERMISSION_GRANTED for
        // READ_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            // openFilePicker takes no argument, so the call itself does not say which document the
            // pick is for.
            uploadDoc.openFilePicker();
            uploadDoc.migCertUploadButton.setEnabled(true);
        }
        else {
            // Request code 9 is reused by every handler, so the response cannot identify this
            // button.
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            // The button stays off until a later click finds the permission granted.
            uploadDoc.migCertUploadButton.setEnabled(false);

        }
    }
}
