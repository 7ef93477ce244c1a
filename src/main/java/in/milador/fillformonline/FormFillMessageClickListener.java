/*
 * Shows a toast on the form-fill screen when tapped, toggles the floating buttons, and opens the
 * device's SMS/MMS composer with a fixed address and a prefilled body. Any exception thrown while
 * launching becomes an error toast, so a tap never crashes the activity.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class FormFillMessageClickListener implements View.OnClickListener {
    public final FormFillActivity formFillActivity;

    public FormFillMessageClickListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.formFillActivity, "Message App opening", Toast.LENGTH_LONG).show();
        FormFillActivity.toggleFloatingButtons(this.formFillActivity);
        Context context = this.formFillActivity;

        try {
            Intent smsIntent = new Intent("android.intent.action.VIEW");
            // The intent is matched by this MIME type alone, because no data URI is set.
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", "0000000000");
            smsIntent.putExtra("sms_body", "Body of Message");
            context.startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }
}
