/*
 * Handles a click by collapsing the activity's floating buttons and opening an SMS screen with a
 * fixed recipient and body. If the launch throws, the exception is caught and a toast is shown
 * instead.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the messaging app with a prefilled SMS
 */
public final class SmsClickListener implements View.OnClickListener {
    public final ComputerCourseActivity activity;

    public SmsClickListener(final ComputerCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Toast.makeText(this.activity, "Message App opening", Toast.LENGTH_LONG).show();
        ComputerCourseActivity.toggleFabs(this.activity);
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // This MIME type targets the messaging app, which reads the address and sms_body
            // extras.
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "5550100000");
            intent.putExtra("sms_body", "Body of Message");
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
