/*
 * Click handler on landing_Page that shows a toast and calls landing_Page.toggleFabMenu. It then
 * starts an ACTION_VIEW intent typed vnd.android-dir/mms-sms, with a fixed recipient and body as
 * extras. Any exception from building or launching the intent is caught and shown as an error
 * toast.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Page;

import java.util.Objects;

public final class SmsClickListener implements View.OnClickListener {
    public final landing_Page page;

    public SmsClickListener(landing_Page page) {
        this.page = page;
    }


    @Override
    public final void onClick(View v) {
        Toast.makeText(page, "Message App opening", Toast.LENGTH_LONG).show();
        landing_Page.toggleFabMenu(page);
        Context context = page;
        Objects.requireNonNull(context);

        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // The address and sms_body extras travel with the intent to whichever app resolves
            // this MIME type.
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", "9999999999");
            sendIntent.putExtra("sms_body", "Body of Message");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.",
                    Toast.LENGTH_LONG).show();
        }

    }
}
