/*
 * Click handler on landing_Page that shows a toast and calls landing_Page.toggleFabMenu. It then
 * builds a WhatsApp send URL from a fixed number and a prefilled question and opens it with an
 * ACTION_VIEW intent. Failures from startActivity are caught as any Exception and reported with a
 * toast, so a missing handler does not crash the screen.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Page;

import java.util.Objects;

public final class WhatsappClickListener implements View.OnClickListener {
    public final landing_Page page;

    public WhatsappClickListener(landing_Page page) {
        this.page = page;
    }


    @Override
    public final void onClick(View v) {
        Toast.makeText(page, "Whatsapp Opening", Toast.LENGTH_LONG).show();
        landing_Page.toggleFabMenu(page);

        Context context = page;
        Objects.requireNonNull(context);
        // The country code and a space come before the number, which is then joined into the query
        // string.
        String phoneNumberWithoutSpecialChar = "+91 " + "9999999999";
        String message = "Can you tell me how I can fill the form (Form Name) online?";// you can set message too
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumberWithoutSpecialChar + "&text=" + message)));

        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open Whatsapp right now. Please try again later.",
                    Toast.LENGTH_LONG).show();
        }

    }
}
