/*
 * Click handler for the register screen's help link. It opens a chat-app send link with a fixed
 * support number and a preset problem message through an ACTION_VIEW Intent. If starting it
 * throws, it shows a long toast instead.
 */
package sb;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.app_Register_Login;

/**
 * Merged click lambda of app_Register_Login's "any issue" link: asks for help on WhatsApp, as
 * ActionClickListener3 kind 9 does for app_Register.
 */
public final class RegisterHelpClickListener implements View.OnClickListener {
    public final Object target;

    // 9=app_Register_Login any-issue link
    public RegisterHelpClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        app_Register_Login activity = (app_Register_Login) target;
        // startActivity throws ActivityNotFoundException when no installed app handles the link.
        // Catching Exception turns that, or any other failure here, into the toast rather than a
        // crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + "+91 0000000000" + "&text=" + "I am facing problem while Register, Please support?")));
        } catch (Exception e) {
            Toast.makeText(activity, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
