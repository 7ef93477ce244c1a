/*
 * Tap handler on oth_DDA_unAuth: it shows a toast, collapses the share buttons, and opens a
 * WhatsApp chat link with a phone number and a question prefilled. If the launch fails, a toast
 * asks the user to try later.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class UnAuthWhatsAppClickListener implements View.OnClickListener {
    public final oth_DDA_unAuth activity;

    public UnAuthWhatsAppClickListener(oth_DDA_unAuth activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Whatsapp Opening", Toast.LENGTH_LONG).show();
        oth_DDA_unAuth.toggleShareButtons(activity);
        Context context = activity;
        Objects.requireNonNull(context);
        try {
            // The link is a web URL, so a view intent is handled by the WhatsApp app if it claims
            // the link, or otherwise by a browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+91 9000000000&text=Can you tell me how I can fill the form (Form Name) online?"));
            context.startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
