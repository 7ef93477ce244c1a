/*
 * Click handler on user_Notification that opens a pre-addressed email in the Gmail app. It shows a
 * toast, toggles the floating buttons through toggleFabs, then builds an ACTION_SEND intent with
 * recipient and subject and limits it to the Gmail package. The intent is started only if that
 * package can handle it; otherwise a toast reports that Gmail is missing.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_Notification;

public final class GmailClickListener implements View.OnClickListener {

    public final user_Notification notification;

    public GmailClickListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(notification,"Gmail App Opening",Toast.LENGTH_LONG).show();
        user_Notification.toggleFabs(notification);
        String mailto = "contact@mail.example";
        String emailSubject = "FillFormOnline_Query: Ask?";
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822"); // Data type for email messages
        // EXTRA_EMAIL expects an array of addresses, even for a single recipient.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto}); //Email address
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        //Provide the package to ensure that only Gmail handles the email intent
        emailIntent.setPackage("com.google.android.gm");
        // resolveActivity returns null when no installed activity matches; checking first means
        // startActivity is never called without a handler, so no ActivityNotFoundException is
        // thrown.
        if (emailIntent.resolveActivity(notification.getPackageManager()) != null) //Checks to make sure that Gmail is installed
            notification.startActivity(emailIntent);
        else
            Toast.makeText(notification, "Gmail App is not installed", Toast.LENGTH_LONG).show();
    }
}
