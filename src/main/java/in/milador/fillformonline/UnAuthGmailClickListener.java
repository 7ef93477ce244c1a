/*
 * Handles a tap on the mail button of oth_DDA_unAuth. It shows a toast and collapses the share
 * buttons through oth_DDA_unAuth.toggleShareButtons. It then opens a pre-addressed support email
 * in the Gmail app, or reports that the app is not installed.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class UnAuthGmailClickListener implements View.OnClickListener {
    public final oth_DDA_unAuth activity;

    public UnAuthGmailClickListener(oth_DDA_unAuth activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Gmail App Opening", Toast.LENGTH_LONG).show();
        oth_DDA_unAuth.toggleShareButtons(activity);
        Context context = activity;
        Objects.requireNonNull(context);
        Intent intent = new Intent(Intent.ACTION_SEND);
        /* Fill it with Data */
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mailbox.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
        // Pinning the package, together with the message/rfc822 type, keeps the chooser from
        // appearing and targets only that app.
        intent.setPackage("com.google.android.gm");
        // resolveActivity returns null when nothing can handle the intent, so the missing-app
        // toast replaces the ActivityNotFoundException startActivity would otherwise throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }else{
            Toast.makeText(context, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
