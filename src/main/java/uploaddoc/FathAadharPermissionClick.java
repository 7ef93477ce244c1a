/*
 * Click handler for the father's Aadhaar pick button on user_Profile_UploadDoc.
 * READ_EXTERNAL_STORAGE is checked on every click, not cached. If granted, the file picker opens
 * and the father's Aadhaar upload button is enabled. If not, the permission is requested with code
 * 9 and the button is disabled, so the user has to tap once more after allowing access.
 */
package uploaddoc;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class FathAadharPermissionClick implements View.OnClickListener {
    /**
     * Used both as the Context for checkSelfPermission and as the activity that hosts
     * requestPermissions.
     */
    public final user_Profile_UploadDoc uploadDoc;

    @Override
    public final void onClick(View view) {
        // With READ_EXTERNAL_STORAGE granted, opens the picker and enables the matching upload
        // button; otherwise asks for it (request code 9) and keeps the button disabled.
        if (ContextCompat.checkSelfPermission(uploadDoc, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Only the picker is opened here. Sending the chosen file waits for a separate tap on
            // the upload button, which the next line makes available.
            uploadDoc.openFilePicker();
            uploadDoc.fathAadharUploadButton.setEnabled(true);
        } else {
            ActivityCompat.requestPermissions(uploadDoc, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.fathAadharUploadButton.setEnabled(false);
        }
    }

    public FathAadharPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }
}
