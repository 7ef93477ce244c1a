/*
 * Opens the messaging app from the admit card screen with a recipient and body filled in, after a
 * toast and a toggleFabs call that collapses the floating buttons.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class SmsMessageListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;

    public SmsMessageListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, "Message App opening", Toast.LENGTH_LONG).show();
        in.milador.fillformonline.LandingPage.landing_AdmitCard.toggleFabs(activity);


        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The intent carries a MIME type and extras but no data URI; the "address" and
            // "sms_body" extras supply recipient and text. Any exception from startActivity, such
            // as no matching app, ends in the toast.
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "9000000000");
            intent.putExtra("sms_body", "Body of Message");
            activity.startActivity(intent);
        } catch (Exception e) {
            String message = "Oups!Can't open messenger right now. Please try again later.";
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
