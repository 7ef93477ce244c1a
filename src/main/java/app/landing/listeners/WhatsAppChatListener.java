/*
 * Opens a chat from the admit card screen. It shows a toast, collapses the floating buttons
 * through toggleFabs, and then fires a VIEW intent on a chat link with a fixed phone number and a
 * prefilled question.
 */
package app.landing.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class WhatsAppChatListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;

    public WhatsAppChatListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, "Whatsapp Opening", Toast.LENGTH_LONG).show();
        in.milador.fillformonline.LandingPage.landing_AdmitCard.toggleFabs(activity);


        try {
            // The query string, spaces included, is built by plain concatenation and parsed
            // unchanged. Catching Exception means any failure from startActivity, not only a
            // missing handler, ends in the toast.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=+91 " + "9000000000" + "&text=" + "Can you tell me how I can " + "fill the form (tell Form Name) " + "online?"));
            activity.startActivity(intent);
        } catch (Exception e) {
            String message = "Oups!Can't open Whatsapp right now. Please try again later.";
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
