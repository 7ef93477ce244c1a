/*
 * Click handler that shows a toast and calls user_Transaction.toggleFabs, as the Gmail listener
 * does. It then opens a messaging app with a fixed address and a placeholder body, using an
 * ACTION_VIEW intent typed for SMS and MMS.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class SmsShareClickListener implements View.OnClickListener {

    public final user_Transaction transaction;
    public SmsShareClickListener(user_Transaction transaction) {
        this.transaction = transaction;
    }
    @Override
    public final void onClick(View v) {

        Toast.makeText(transaction, "Message App opening", Toast.LENGTH_LONG).show();
        user_Transaction.toggleFabs(transaction);
        Objects.requireNonNull(transaction);
        // startActivity throws ActivityNotFoundException when no app handles this type. Any
        // exception here becomes a try-later toast instead of a crash.
        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", "5550100199");
            smsIntent.putExtra("sms_body", "Body of Message");
            transaction.startActivity(smsIntent);
        }
        catch (Exception ex) {

            Toast.makeText(transaction,
                    "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();

        }

    }

}
