/*
 * Uploads the file held in the screen's selectedFileUri and disables studAadharUploadButton; with
 * no file picked it puts a prompt into statusText.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class StudAadharUploadListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        screen .findViewById(R.id.studAadhar) .toString();
        // selectedFileUri is shared by all the upload listeners shown here, so the file sent is
        // whichever one was selected last.
        if (screen .selectedFileUri != null) {
            user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
            screen .studAadharUploadButton .setEnabled (false);
        }
        else {
            screen.statusText.setText ("\" Select a file\"");
        }
        // Reached on both branches, so each click shows statusText in a toast.
        screen.toast .setView (screen .statusText);
        screen.toast .show ();
    }

    public StudAadharUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
    }

    private final user_Profile_UploadDoc screen;
}
