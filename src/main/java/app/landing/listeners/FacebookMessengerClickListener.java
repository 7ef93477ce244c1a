/*
 * Toggles the railway screen's floating action menu, then tries to open a messaging conversation
 * through a custom-scheme VIEW intent. If no installed app handles that scheme, startActivity
 * throws ActivityNotFoundException and a toast says the app cannot be opened.
 */
package app.landing.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Railway;

import java.util.Objects;

public final class FacebookMessengerClickListener implements android.view.View.OnClickListener {
    public final landing_Railway railwayActivity;

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.railwayActivity, "FB Messager Opening", Toast.LENGTH_LONG).show();
        landing_Railway.toggleFabMenu(this.railwayActivity);
        Context context = this.railwayActivity;
        // Throws NullPointerException at once if the listener was built without an activity,
        // before any intent is created.
        Objects.requireNonNull(context);
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://messaging/000000000000000")));
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Only the missing-handler case is caught; the menu has already been toggled by this
            // point.
            Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    public FacebookMessengerClickListener(landing_Railway railwayActivity) {
        this.railwayActivity = railwayActivity;
    }
}
