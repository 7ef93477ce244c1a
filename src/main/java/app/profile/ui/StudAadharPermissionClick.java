/*
 * Ties studAadharUploadButton to the storage read permission on user_Profile_UploadDoc. A click
 * with the permission held opens the activity's file picker and enables the button. Without it,
 * the click requests the permission and disables the button, and the activity receives the answer.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Checks the storage permission and opens the picker; it uploads nothing.
 */
public final class StudAadharPermissionClick implements View.OnClickListener {
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Any exact PERMISSION_GRANTED result reaches the picker, and everything else goes to
            // the request branch.
            uploadDoc.openFilePicker();
            // Enabling here turns back on a button that an earlier refused click disabled.
            uploadDoc.studAadharUploadButton.setEnabled(true);
        } else {
            // Code 9 is shared by all handlers, and studAadharUploadButton is disabled on this
            // path.
            ActivityCompat.requestPermissions(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.studAadharUploadButton.setEnabled(false);
        }
    }

    public StudAadharPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
