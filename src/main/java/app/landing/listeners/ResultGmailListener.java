/*
 * Click handler on the result screen that opens a pre-addressed email in the Gmail app. It first
 * shows a toast and calls the static landing_Result.toggleFabMenu. The intent is pinned to the
 * Gmail package and started only when it resolves.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_Result;

public final class ResultGmailListener implements View.OnClickListener {
    private final landing_Result result;

    public ResultGmailListener(landing_Result result) {
        this.result = result;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(result, "Gmail App Opening", Toast.LENGTH_LONG).show();
        landing_Result.toggleFabMenu(result);
        String corporate = "support@mail.example";
        String subject = "FillFormOnline_Query: Ask?";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{corporate});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setPackage("com.google.android.gm");
        // When no activity resolves the package-pinned intent, a toast reports that Gmail is
        // missing, instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(result.getPackageManager()) != null) {
            result.startActivity(intent);
        } else {
            Toast.makeText(result, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
