package app.handlers2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.user_Notification;

public final class MessengerClickListener implements View.OnClickListener {

    /**
     * Serves as the Context for both toasts and the activity start.
     */
    public final user_Notification notification;

    public MessengerClickListener(user_Notification notification){
        this.notification=notification;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(notification,"FB Messager Opening",Toast.LENGTH_LONG).show();
        user_Notification.toggleFabs(notification);
        try {
            // ACTION_VIEW resolves only if an installed app handles the fb scheme; otherwise
            // ActivityNotFoundException is caught below.
            notification.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://messaging/000000000000000")));
        } catch (ActivityNotFoundException e){
            Toast.makeText(notification, "Oups!Can't open Facebook messenger right now. Please try again later.",
                    Toast.LENGTH_LONG).show(); }
    }
}
