/*
 * Click handler on the admit card screen that opens a pre-addressed email in the Gmail app. It
 * shows a toast and toggles the screen's floating buttons through the static
 * landing_AdmitCard.toggleFabs. It then builds an ACTION_SEND intent pinned to the Gmail package
 * and starts it only when an activity can handle it.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.LandingPage.landing_AdmitCard;

public final class AdmitCardGmailListener implements View.OnClickListener {
    private final landing_AdmitCard admitCard;

    public AdmitCardGmailListener(landing_AdmitCard admitCard) {
        this.admitCard = admitCard;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(admitCard, "Gmail App Opening", Toast.LENGTH_LONG).show();
        landing_AdmitCard.toggleFabs(admitCard);
        String corporate = "support@mail.example";
        String subject = "FillFormOnline_Query: Ask?";
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits matches to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{corporate});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setPackage("com.google.android.gm");
        // resolveActivity returns null when no installed activity accepts this package-pinned
        // intent. In that case the toast branch runs, so startActivity does not throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(admitCard.getPackageManager()) != null) {
            admitCard.startActivity(intent);
        } else {
            Toast.makeText(admitCard, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
