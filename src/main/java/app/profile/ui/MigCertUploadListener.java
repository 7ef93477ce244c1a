/*
 * Starts an upload of the screen's selectedFileUri when clicked and then disables
 * migCertUploadButton; without a selected file it writes a prompt to statusText instead.
 */
package app.profile.ui;

import android.view.View;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;

public final class MigCertUploadListener implements View.OnClickListener {

    public MigCertUploadListener(user_Profile_UploadDoc screen) {
        this.screen = screen;
     }

    @Override
    public final void onClick(View view) {
         screen .findViewById(R.id.migCert) .toString();
         if (screen .selectedFileUri != null) {
             user_Profile_UploadDoc .uploadFile (screen, screen .selectedFileUri);
             // The button is turned off right after the upload call, so repeated clicks cannot
             // start the same upload again; this class never re-enables it.
             screen .migCertUploadButton .setEnabled (false);
         }
         else {
             screen.statusText.setText ("\" Select a file\"");
         }
         // The toast shows statusText as its view on both branches.
         screen.toast .setView (screen .statusText);
         screen.toast .show ();
    }

    private final user_Profile_UploadDoc screen;
}
