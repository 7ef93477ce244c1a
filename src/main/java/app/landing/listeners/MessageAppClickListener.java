/*
 * Toggles the railway floating menu and opens a text-message compose screen with a preset body. It
 * uses a VIEW intent with the mms-sms directory type.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Railway;

import java.util.Objects;

public final class MessageAppClickListener implements android.view.View.OnClickListener {
    public final landing_Railway railwayActivity;

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.railwayActivity, "Message App opening", Toast.LENGTH_LONG).show();
        landing_Railway.toggleFabMenu(this.railwayActivity);
        Context context = this.railwayActivity;
        Objects.requireNonNull(context);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "");
            intent.putExtra("sms_body", "Body of Message");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    public MessageAppClickListener(landing_Railway railwayActivity) {
        this.railwayActivity = railwayActivity;
    }
}
