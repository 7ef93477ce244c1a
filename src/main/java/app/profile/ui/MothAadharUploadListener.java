/*
 * Uploads the file held in the upload screen's selectedFileUri and disables
 * mothAadharUploadButton; with no file chosen, it puts a prompt into statusText.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class MothAadharUploadListener implements View.OnClickListener {

    public MothAadharUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen .findViewById(R.id.mothAadhar) .toString();
        // A null selectedFileUri means no file has been picked; uploadFile is then skipped and the
        // button stays enabled.
        if (screen .selectedFileUri != null) {
            user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
            screen .mothAadharUploadButton .setEnabled (false);
        }
        else {
            screen.statusText.setText ("\" Select a file\"");
        }
        // Shown on both paths, so every click ends with statusText in a toast.
        screen.toast .setView (screen .statusText);
        screen.toast .show ();
    }

    private final user_Profile_UploadDoc screen;
}
