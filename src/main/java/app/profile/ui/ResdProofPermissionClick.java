/*
 * Ties resdProofUploadButton to the storage read permission on user_Profile_UploadDoc. When the
 * check passes, the activity's file picker opens and the button is enabled. Otherwise the
 * permission is requested and the button is disabled, and the result is handled by the activity,
 * not here.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Checks the storage permission and opens the picker; it uploads nothing itself.
 */
public final class ResdProofPermissionClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            // The picker is the activity's single openFilePicker, called the same way by every
            // button, so the call itself does not name this document.
            this.uploadDoc.openFilePicker();
            // Enabling restores a button that an earlier refused click switched off.
            this.uploadDoc.resdProofUploadButton.setEnabled(true);
        }
        else {
            // Request code 9 is shared by every handler, and resdProofUploadButton stays off until
            // a later click passes.
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            this.uploadDoc.resdProofUploadButton.setEnabled(false);
        }
    }
    public ResdProofPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
