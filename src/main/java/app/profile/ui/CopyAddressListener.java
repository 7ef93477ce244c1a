/*
 * Copies the current-address text into the permanent-address field of the profile-creation screen.
 * When the current address is empty, it shows a toast and an error marker on that field instead.
 */
package app.profile.ui;

import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Profile.user_Profile_New_Create;

public final class CopyAddressListener implements View.OnClickListener {

    public CopyAddressListener(user_Profile_New_Create screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Only a zero-length string counts as empty; text made of spaces alone is copied as it
        // stands.
        if (screen.cAddressInput.getText().toString().isEmpty()) {
            Toast.makeText(screen.getBaseContext(),
                    "Please Fill Current Address", Toast.LENGTH_LONG).show();
            screen.cAddressInput.setError("Please Fill Current Address");

        } else {
            screen.pAddressInput.setText(screen.cAddressInput.getText().toString());
            Toast.makeText(screen.getBaseContext(), "Copy Successfully", Toast.LENGTH_LONG).show();
        }
    }

    private final user_Profile_New_Create screen;
}
