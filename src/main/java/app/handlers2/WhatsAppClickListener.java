/*
 * Click handler on user_Notification that shows a toast, toggles the floating buttons and opens a
 * WhatsApp chat with a preset phone and question through a WhatsApp send link.
 */
package app.handlers2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_Notification;

public final class WhatsAppClickListener implements View.OnClickListener {

    public final user_Notification notification;

    public WhatsAppClickListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(notification,"Whatsapp Opening",Toast.LENGTH_LONG).show();
        user_Notification.toggleFabs(notification);
        String phone = "+91 0000000000";
        String text = "Can you tell me how I can fill the form (tell Form Name) online?";
        // ACTION_VIEW on an https link opens whichever installed app handles it; any failure to
        // start it is caught and reported in a toast.
        try {
            notification.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + text)));
        }catch (Exception e){
            Toast.makeText(notification, "Oups!Can't open Whatsapp right now. Please try again later.",
                                                                    Toast.LENGTH_LONG).show(); }
    }
}
