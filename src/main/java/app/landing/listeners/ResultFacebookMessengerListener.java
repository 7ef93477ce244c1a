package app.landing.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ResultFacebookMessengerListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_Result activity;

    public ResultFacebookMessengerListener(in.milador.fillformonline.LandingPage.landing_Result activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        Toast.makeText(activity, "FB Messager Opening", Toast.LENGTH_LONG).show();
        in.milador.fillformonline.LandingPage.landing_Result.toggleFabMenu(activity);


       try {
            // When no app handles the fb scheme, ActivityNotFoundException is caught and a toast
            // reports it, so the screen keeps running.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://messaging/" + "100000000000000")));
        } catch (ActivityNotFoundException e) {
            String message = "Oups!Can't open Facebook messenger right now. Please try again later.";
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
