/*
 * Routes bottom-navigation taps on govt_AllJobs. The tapped item's id picks a screen to start,
 * each with a toast; Share instead hands a fixed message to the activity's shareText. No branch
 * finishes the jobs activity, so it stays underneath the screen that was opened.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

public final class GovtNavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final govt_AllJobs activity;

    public GovtNavItemListener(govt_AllJobs activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids are matched against generated R.id constants. An id not listed here skips every case
        // and reaches the final return without starting anything.
        switch (item.getItemId()) {
            case R.id.action_Home:
                activity.startActivity(new Intent(activity, landing_Page.class));
                Toast.makeText(activity, "HomePage", Toast.LENGTH_LONG).show();
                return true;
            case R.id.action_Share:
                activity.shareText("Refer and Earn");
                return true;
            case R.id.action_Notifications:
                Toast.makeText(activity, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Notification.class));
                return true;
            case R.id.action_Profile:
                Toast.makeText(activity, "User Profile", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Profile.class));
                return true;
            case R.id.action_Settings:
                Toast.makeText(activity, "Settings", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Settings.class));
                return true;
        }
        // Returning true for every id, matched or not, tells BottomNavigationView to mark the
        // tapped item as selected.
        return true;
    }
}
