/*
 * Permission gate for the OthDocs picker. A click opens the file picker and enables the OthDocs
 * upload button if read-external-storage is granted. Otherwise it requests that permission and
 * disables the button.
 */
package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class OthDocsPermissionClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public OthDocsPermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            // This is the only place in this handler where the OthDocs upload button becomes
            // enabled.
            uploadDoc.othDocsUploadButton.setEnabled(true);
        }
        else {
            ActivityCompat.requestPermissions(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.othDocsUploadButton.setEnabled(false);

        }
    }
}
