package app.profile.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;

public final class Slot9PermissionClick implements View.OnClickListener {

    public final user_Profile_UploadDoc uploadDoc;

    public Slot9PermissionClick(user_Profile_UploadDoc uploadDoc) {
        this.uploadDoc = uploadDoc;
    }

    @Override
    public final void onClick(View view) {
        // Opens the picker only when the result equals PERMISSION_GRANTED.
        if (c0.a_2.a(uploadDoc, "android.permission.READ_EXTERNAL_STORAGE") ==  PackageManager.PERMISSION_GRANTED) {
            uploadDoc.openFilePicker();
            uploadDoc.certi10UploadButton.setEnabled(true);
        }
        else {
            // Code 9 is shared by all handlers, so the response cannot tell them apart;
            // certi10UploadButton is disabled here.
            b0.a_2.c(this.uploadDoc,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 9);
            uploadDoc.certi10UploadButton.setEnabled(false);

        }
    }
}
