/*
 * Puts mothAadharUploadButton's click behind the storage read permission on
 * user_Profile_UploadDoc. If the permission is held, it opens the activity's file picker and
 * enables the button. If not, it asks for the permission and disables the button, leaving the
 * answer to the activity.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class MothAadharPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // Opens the picker only when the result equals PERMISSION_GRANTED for
        // READ_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            // Re-enabling here undoes a disable left by an earlier refused click.
            uploadDoc.mothAadharUploadButton.setEnabled(true);
        } else {
            // Every permission handler here passes request code 9, so the code alone cannot tell
            // which button asked.
            ActivityCompat.requestPermissions(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            // Nothing in this class reacts to the grant, so a second click is needed to reach the
            // picker.
            uploadDoc.mothAadharUploadButton.setEnabled(false);
        }
    }

    public MothAadharPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
