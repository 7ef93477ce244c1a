/*
 * Tap handler on oth_DDA_unAuth: it shows a toast, collapses the share buttons, and tries to open
 * a Messenger conversation through the app's own URI scheme. If no app handles that scheme, a
 * toast says it can't open.
 */
package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class UnAuthMessengerClickListener implements View.OnClickListener {
    public final oth_DDA_unAuth activity;

    public UnAuthMessengerClickListener(oth_DDA_unAuth activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "FB Messager Opening", Toast.LENGTH_LONG).show();
        oth_DDA_unAuth.toggleShareButtons(activity);
        Context context = activity;
        Objects.requireNonNull(context);
        try {
            // No resolveActivity check is made here. A missing app therefore surfaces as
            // ActivityNotFoundException from startActivity and lands in the catch.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/100000000000000"));
            context.startActivity(intent);

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
