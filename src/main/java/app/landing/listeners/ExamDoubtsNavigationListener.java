/*
 * Routes bottom-navigation taps on the exam-doubts screen. Home starts landing_Page directly, and
 * Share asks the activity's shareQuestion to run its share flow with a fixed message.
 * Notifications, Profile and Settings each show a short toast, pick a target activity, and fall
 * through to the single startActivity call after the switch. Every path returns true, which tells
 * BottomNavigationView to show the tapped item as selected.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_ExamDoubts;
import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

public final class ExamDoubtsNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final landing_ExamDoubts doubtsActivity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Assigned only in the three cases that break out of the switch; every other case returns
        // first, so the startActivity after the switch always has both values.
        Context context;
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.action_Home:
                this.doubtsActivity.startActivity(new Intent(this.doubtsActivity, landing_Page.class));
                Toast.makeText(this.doubtsActivity, "HomePage", Toast.LENGTH_SHORT).show();
                return true;
            case R.id.action_Notifications:
                Toast.makeText(this.doubtsActivity, "Notifications & Favorites", Toast.LENGTH_SHORT).show();
                context = this.doubtsActivity;
                intent = new Intent(this.doubtsActivity, user_Notification.class);
                break;
            case R.id.action_Profile:
                Toast.makeText(this.doubtsActivity, "User Profile", Toast.LENGTH_SHORT).show();
                context = this.doubtsActivity;
                intent = new Intent(this.doubtsActivity, user_Profile.class);
                break;
            case R.id.action_Settings:
                Toast.makeText(this.doubtsActivity, "Settings", Toast.LENGTH_SHORT).show();
                context = this.doubtsActivity;
                intent = new Intent(this.doubtsActivity, user_Settings.class);
                break;
            case R.id.action_Share:
                Toast.makeText(this.doubtsActivity, "Refer and Earn", Toast.LENGTH_LONG).show();
                // The share logic lives in the activity; this listener only supplies the message
                // text.
                this.doubtsActivity.shareQuestion("Refer and Clear you Exam Doubts");
                return true;
            // Unknown item ids start nothing but are still reported as selected.
            default:
                return true;
        }
        context.startActivity(intent);
        return true;
    }

    public ExamDoubtsNavigationListener(landing_ExamDoubts doubtsActivity) {
        this.doubtsActivity = doubtsActivity;
    }
}
