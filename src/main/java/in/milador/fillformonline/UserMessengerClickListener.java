/*
 * Click handler that shows a toast, flips user_Transaction's contact buttons through toggleFabs,
 * and asks Android to open an fb messaging URI. When no installed app handles that URI,
 * startActivity throws ActivityNotFoundException and a second toast is shown instead.
 */
package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Open the messenger chat in messenger service
 */

public final class UserMessengerClickListener implements View.OnClickListener {
    public final user_Transaction transaction;

    public UserMessengerClickListener(final user_Transaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void onClick(final View v) {
        Toast.makeText(this.transaction, "FB Messager Opening", Toast.LENGTH_LONG).show();
        // The menu is flipped before the launch is tried, so it changes even when the launch
        // fails.
        user_Transaction.toggleFabs(this.transaction);
        try {
            this.transaction.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/100000000000001")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.transaction, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
