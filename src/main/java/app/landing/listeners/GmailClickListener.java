/*
 * Toggles the railway floating menu and opens a mail compose screen with a preset subject. The
 * message/rfc822 type limits matches to e-mail apps, and setPackage narrows the match to one
 * installed app.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Railway;

import java.util.Objects;

public final class GmailClickListener implements android.view.View.OnClickListener {
    public final landing_Railway railwayActivity;

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.railwayActivity, "Gmail App Opening", Toast.LENGTH_LONG).show();
        landing_Railway.toggleFabMenu(this.railwayActivity);
        Context context = this.railwayActivity;
        Objects.requireNonNull(context);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{""});
        intent.putExtra("android.intent.extra.SUBJECT", "FillFormOnline_Query: Ask?");
        intent.setPackage("com.google.android.gm");
        // resolveActivity returns null when that package is missing or cannot handle SEND. In that
        // case the toast takes the place of a launch that would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }

    public GmailClickListener(landing_Railway railwayActivity) {
        this.railwayActivity = railwayActivity;
    }
}
