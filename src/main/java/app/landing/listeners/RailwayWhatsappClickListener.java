/*
 * Click handler on landing_Railway that shows a toast and calls landing_Railway.toggleFabMenu. It
 * then opens a WhatsApp send URL through an ACTION_VIEW intent, carrying a fixed phone number and
 * a prefilled question. It matches WhatsappClickListener except that it is bound to the railway
 * screen.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Railway;

import java.util.Objects;

public final class RailwayWhatsappClickListener implements View.OnClickListener {
    public final landing_Railway railway;

    public RailwayWhatsappClickListener(landing_Railway railway) {
        this.railway = railway;
    }


    @Override
    public final void onClick(View v) {
        Toast.makeText(railway, "Whatsapp Opening", Toast.LENGTH_LONG).show();
        landing_Railway.toggleFabMenu(railway);
        Context context = railway;
        Objects.requireNonNull(context);
        String phoneNumberWithoutSpecialChar = "+91 " + "9999999999";
        String message = "Can you tell me how I can fill the form (Form Name) online?";// you can set message too
        try {
            // Any exception from startActivity, including the case where no app can view the URL,
            // is caught below and shown as a toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumberWithoutSpecialChar + "&text=" + message)));

        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open Whatsapp right now. Please try again later.",
                    Toast.LENGTH_LONG).show();
        }

    }
}
