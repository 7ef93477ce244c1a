/*
 * Uploads the file in the upload screen's selectedFileUri and disables resdProofUploadButton; if
 * no file is selected, statusText receives a prompt instead.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class ResdProofUploadListener implements View.OnClickListener {

    public ResdProofUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        screen .findViewById(R.id.resdProof) .toString();
        if (screen .selectedFileUri != null) {
            user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
            // Disabled after the upload call so this button cannot start another upload; it stays
            // off, as nothing here enables it again.
            screen .resdProofUploadButton .setEnabled (false);
        }
        else {
            screen.statusText.setText ("\" Select a file\"");
        }
        // Both branches reach this toast, which displays statusText.
        screen.toast .setView (screen .statusText);
        screen.toast .show ();
    }

    private final user_Profile_UploadDoc screen;
}
