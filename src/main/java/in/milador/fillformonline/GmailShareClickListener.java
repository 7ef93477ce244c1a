/*
 * Click handler that shows a toast and calls user_Transaction.toggleFabs on its activity. It then
 * builds a send intent with a fixed recipient and subject, pinned to the Gmail package. The intent
 * starts only when the package manager finds a handler; otherwise a not-installed toast appears.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class GmailShareClickListener implements View.OnClickListener {

    public final user_Transaction transaction;

    public GmailShareClickListener(user_Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(transaction, "Gmail App Opening", Toast.LENGTH_LONG).show();
        user_Transaction.toggleFabs(transaction);
        Objects.requireNonNull(transaction);
        Intent mailIntent = new Intent(Intent.ACTION_SEND);
        mailIntent.setType("message/rfc822");
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
        mailIntent.setPackage("com.google.android.gm");
        // resolveActivity returns null when no installed activity matches, and starting the intent
        // anyway would throw ActivityNotFoundException.
        if (mailIntent.resolveActivity(transaction.getPackageManager()) != null)
            transaction.startActivity(mailIntent);
        else
            Toast.makeText(transaction, "Gmail App is not installed", Toast.LENGTH_LONG).show();
    }

}
