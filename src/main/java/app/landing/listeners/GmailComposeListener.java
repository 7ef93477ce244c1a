/*
 * Starts an email draft to the support address from the landing page, after a toast and a call to
 * toggleFabMenu that collapses the floating menu.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class GmailComposeListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_Page activity;

    public GmailComposeListener(in.milador.fillformonline.LandingPage.landing_Page activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, "Gmail App Opening", Toast.LENGTH_LONG).show();
        in.milador.fillformonline.LandingPage.landing_Page.toggleFabMenu(activity);


        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "FillFormOnline_Query: " + "Ask?");
        // Pinning the package limits the SEND intent to the Gmail app. resolveActivity returns
        // null when that app is absent, so the else branch shows a toast and startActivity is
        // never reached.
        intent.setPackage("com.google.android.gm");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {

            Toast.makeText(activity, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }

}
