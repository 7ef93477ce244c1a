/*
 * Routes bottom navigation taps on the result screen. Home, Profile, Settings and Notifications
 * each start the matching activity from the result activity with a toast. Share calls the
 * activity's shareApp(). The only state is the result activity reference, which serves as context
 * for every intent.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.LandingPage.landing_Result;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

public final class ResultNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final landing_Result result;

    public ResultNavListener(landing_Result result) {
        this.result = result;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Ids that match no case do nothing.
        switch (item.getItemId()) {
            case R.id.action_Home:

                // Home starts its activity before the toast; the other cases show the toast first.
                result.startActivity(new Intent(result, landing_Page.class));
                Toast.makeText(result, "HomePage", Toast.LENGTH_LONG).show();
                break;

            case R.id.action_Profile:
                Toast.makeText(result, "User Profile", Toast.LENGTH_LONG).show();
                result.startActivity(new Intent(result, user_Profile.class));
                break;

            case R.id.action_Settings:
                Toast.makeText(result, "Settings", Toast.LENGTH_LONG).show();
                result.startActivity(new Intent(result, user_Settings.class));
                break;

            case R.id.action_Notifications:
                Toast.makeText(result, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                result.startActivity(new Intent(result, user_Notification.class));
                break;

            case R.id.action_Share:
                Toast.makeText(result, "Refer and Earn", Toast.LENGTH_LONG).show();
                result.shareApp();
                break;
        }
        // Returning true for every id makes BottomNavigationView show the tapped item as selected,
        // even one that no case handled.
        return true;
    }
}
