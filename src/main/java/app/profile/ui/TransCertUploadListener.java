/*
 * Uploads the file in the upload screen's selectedFileUri when clicked and disables
 * transCertUploadButton; if nothing is selected, statusText gets a prompt instead.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class TransCertUploadListener implements View.OnClickListener {

    public TransCertUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen .findViewById(R.id.transCert) .toString();
        // A null selectedFileUri means no file was picked; uploadFile is skipped and the button
        // stays enabled for another try.
        if (screen .selectedFileUri != null) {
            user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
            screen .transCertUploadButton .setEnabled (false);
        }
        else {
            screen.statusText.setText ("\" Select a file\"");
        }
        // Shown on both paths, so the toast always displays statusText.
        screen.toast .setView (screen .statusText);
        screen.toast .show ();
    }

    private final user_Profile_UploadDoc screen;
}
