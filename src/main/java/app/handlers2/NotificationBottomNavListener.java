/*
 * Routes bottom navigation taps on the user_Notification screen. Each known item shows a long
 * toast and starts the matching screen from the notification activity. Share is the exception: it
 * calls the activity's shareReferLink instead of opening a screen. The listener holds no state
 * beyond the activity it was built with, which serves as both the Intent context and the toast
 * context.
 */
package app.handlers2;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

public final class NotificationBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final user_Notification notification;

    public NotificationBottomNavListener(user_Notification n){
        notification=n;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_Home:
                notification.startActivity(new Intent(notification, landing_Page.class));
                Toast.makeText(notification,"HomePage",Toast.LENGTH_LONG).show();
                return true;
            case R.id.action_Settings:
                Toast.makeText(notification, "Settings", Toast.LENGTH_LONG).show();
                notification.startActivity(new Intent(notification, user_Settings.class));
                return true;
            case R.id.action_Profile:
                Toast.makeText(notification, "User Profile", Toast.LENGTH_LONG).show();
                notification.startActivity(new Intent(notification, user_Profile.class));
                return true;
            case R.id.action_Notifications:
                Toast.makeText(notification, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                // Choosing Notifications while on this screen still sends a new Intent for
                // user_Notification.
                notification.startActivity(new Intent(notification, user_Notification.class));
                return true;
            case R.id.action_Share:
                Toast.makeText(notification,"Refer and Earn",Toast.LENGTH_LONG).show();
                // Share opens no screen here, and whatever sharing happens is left to
                // shareReferLink.
                notification.shareReferLink();
                return true;
        }
        // An unmatched item id also returns true, so the tap counts as handled and the item shows
        // as selected even though nothing runs.
        return true;
    }
}
