/*
 * Tap handler on oth_DDA_unAuth: it shows a toast, collapses the share buttons, and opens the SMS
 * app with a recipient and message text prefilled. Any failure to launch ends in a toast instead
 * of a crash.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class UnAuthSmsClickListener implements View.OnClickListener {
    public final oth_DDA_unAuth activity;

    public UnAuthSmsClickListener(oth_DDA_unAuth activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Message App opening", Toast.LENGTH_LONG).show();
        oth_DDA_unAuth.toggleShareButtons(activity);
        Context context = activity;
        Objects.requireNonNull(context);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A view action with the mms-sms directory type targets the messaging app. The
            // "address" and "sms_body" extras are the keys such apps read to prefill the recipient
            // and body.
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "9000000000");
            intent.putExtra("sms_body", "Body of Message");
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
