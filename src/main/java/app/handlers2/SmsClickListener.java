/*
 * Click handler on user_Notification that shows a toast, toggles the floating buttons and opens a
 * messaging app with a preset number and body.
 */
package app.handlers2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_Notification;

public final class SmsClickListener implements View.OnClickListener {

    public final user_Notification notification;

    public SmsClickListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(notification,"Message App opening",Toast.LENGTH_LONG).show();
        user_Notification.toggleFabs(notification);
        String number = "0000000000";
        String message = "Body of Message";
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // The vnd.android-dir/mms-sms type plus the address and sms_body extras target SMS
            // compose screens that read those extra names.
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("address", number);
            sendIntent.putExtra("sms_body", message);
            notification.startActivity(sendIntent);
        }catch(Exception e){
            Toast.makeText(notification, "Oups!Can't open messenger right now. Please try again later.",
                    Toast.LENGTH_LONG).show(); }
    }
}
