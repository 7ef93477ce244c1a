/*
 * Routes bottom navigation taps on the admit card screen. Home, Profile, Settings and
 * Notifications each show a toast and start their activity, using the admit card activity as the
 * context. Share hands off to the activity's shareApp(). The listener holds only the activity
 * reference given at construction.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_AdmitCard;
import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

public final class AdmitCardNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final landing_AdmitCard admitCard;

    public AdmitCardNavListener(landing_AdmitCard admitCard) {
        this.admitCard = admitCard;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // An id that matches no case passes through the switch with no action.
        switch (item.getItemId()) {
            case R.id.action_Home:
                // Home starts its activity before showing the toast, while the other cases show
                // the toast first. Both happen within the same click.
                admitCard.startActivity(new Intent(admitCard, landing_Page.class));
                Toast.makeText(admitCard, "HomePage", Toast.LENGTH_LONG).show();
                break;

            case R.id.action_Profile:
                Toast.makeText(admitCard, "User Profile", Toast.LENGTH_LONG).show();
                admitCard.startActivity(new Intent(admitCard, user_Profile.class));
                break;

            case R.id.action_Settings:
                Toast.makeText(admitCard, "Settings", Toast.LENGTH_LONG).show();
                admitCard.startActivity(new Intent(admitCard, user_Settings.class));
                break;

            case R.id.action_Notifications:
                Toast.makeText(admitCard, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                admitCard.startActivity(new Intent(admitCard, user_Notification.class));
                break;

            case R.id.action_Share:
                Toast.makeText(admitCard, "Refer and Earn", Toast.LENGTH_LONG).show();
                admitCard.shareApp();
                break;
        }
        // Returning true for every id, handled or not, tells BottomNavigationView to mark the
        // tapped item as selected.
        return true;
    }
}
