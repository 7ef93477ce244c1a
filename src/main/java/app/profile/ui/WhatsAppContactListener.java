/*
 * Opens a chat-send URL carrying a prefilled question through an ACTION_VIEW intent started from
 * the user_Profile screen.
 */
package app.profile.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Profile.user_Profile;

public final class WhatsAppContactListener implements View.OnClickListener {

    public WhatsAppContactListener(user_Profile screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone" +
                            "=+91 0000000000&text=Can you tell me how I can" +
                            " fill the form (Form Name) online?"));
            screen.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(screen, "Oups!Can't open Whatsapp" +
                    " right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    private final user_Profile screen;
}
