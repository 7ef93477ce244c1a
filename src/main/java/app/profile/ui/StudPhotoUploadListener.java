/*
 * Starts the upload of the screen's selectedFileUri and disables studPhotoUploadButton; without a
 * selected file, statusText gets a prompt instead.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class StudPhotoUploadListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        screen .findViewById(R.id.studPhoto) .toString();
        if (screen .selectedFileUri != null) {
            user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
            // Turned off only after uploadFile is called, so a second click cannot repeat the
            // upload; this class never enables it again.
            screen .studPhotoUploadButton .setEnabled (false);
        }
        else {
            screen.statusText.setText ("\" Select a file\"");
        }
        // Every click ends by showing statusText as the toast's view.
        screen.toast .setView (screen .statusText);
        screen.toast .show ();
    }

    public StudPhotoUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
    }

    private final user_Profile_UploadDoc screen;
}
