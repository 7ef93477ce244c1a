/*
 * Handles bottom-navigation selections on the all-jobs explore screen. Four items open the home,
 * notifications, profile and settings activities, each with a toast. The share item builds a
 * referral dynamic link, shortens it, and hands the result to GovtJobsShareListener to share. The
 * share path reads the activity's user, so that field must be set before the item is tapped. Every
 * selection returns true, so the navigation view marks the tapped item as selected.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class GovtJobsBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsBottomNavListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Ids that match no case fall to default, which does nothing but still reports the item as
        // handled.
        switch (item.getItemId()) {
            case R.id.action_Home:
                jobsExplore.startActivity(new Intent(jobsExplore, landing_Page.class));
                Toast.makeText(jobsExplore, "HomePage", Toast.LENGTH_LONG).show();
                break;
            case R.id.action_Notifications:
                Toast.makeText(jobsExplore, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                jobsExplore.startActivity(new Intent(jobsExplore, user_Notification.class));
                break;
            case R.id.action_Profile:
                Toast.makeText(jobsExplore, "User Profile", Toast.LENGTH_LONG).show();
                jobsExplore.startActivity(new Intent(jobsExplore, user_Profile.class));
                break;
            case R.id.action_Settings:
                Toast.makeText(jobsExplore, "Settings", Toast.LENGTH_LONG).show();
                jobsExplore.startActivity(new Intent(jobsExplore, user_Settings.class));
                break;
            case R.id.action_Share:
                Toast.makeText(jobsExplore, "Refer and Earn", Toast.LENGTH_LONG).show();
                // The shortened link embeds activity.user.getEmail() followed by -refer, so a null
                // user makes this branch throw.
                govt_AllJobs_explore activity = jobsExplore;
                DynamicLink.Builder dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink();
                Bundle bundle = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        dynamicLink);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // checkNotDeleted runs before applicationContext is read, so a deleted FirebaseApp
                // fails here instead of handing out its context.
                firebaseApp.checkNotDeleted();
                // apn is the dynamic-link parameter for the Android package, filled with this
                // app's package name.
                bundle.putString("apn", firebaseApp.applicationContext.getPackageName());
                // ibi is the dynamic-link parameter for an iOS bundle id; the returned bundle is
                // merged into the builder's fdlParameters on the next line.
                Bundle iosBundle = ShareOutlines.putAllAndNewBundle(dynamicLink.fdlParameters, bundle, "ibi", "in.milador.fillformonline");
                dynamicLink.fdlParameters.putAll(iosBundle);
                dynamicLink.buildDynamicLink().getUri();
                // Build the referral link by hand and shorten it, sharing the result when done
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://share.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        activity.user.getEmail(), "-", "refer", "&apn=").append(activity.getPackageName()).append("&st=")
                        .append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(activity, new GovtJobsShareListener(activity));
                break;
            default:
                break;
        }

        return true;
    }
}
