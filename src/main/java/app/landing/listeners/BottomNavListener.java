/*
 * Handles taps on the landing page's bottom navigation bar. Home, Settings, Notifications and
 * Profile each show a toast and start their screen. Share builds a referral dynamic link, and a
 * short link task then hands its result to PageShareCallback, registered against the activity,
 * once it completes.
 */
package app.landing.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.R;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final in.milador.fillformonline.LandingPage.landing_Page activity;

    public BottomNavListener(in.milador.fillformonline.LandingPage.landing_Page activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Stays null in the Share case, which starts no activity directly; every other case
        // assigns it before use.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.action_Home:
                // Starts a fresh landing_Page on top of the current one without finishing the
                // current screen.
                intent = new Intent(activity, in.milador.fillformonline.LandingPage.landing_Page.class);
                activity.startActivity(intent);
                Toast.makeText(activity, "HomePage", Toast.LENGTH_LONG).show();
                break;
            // Link building here matches ShareAppListener. The share sheet depends on
            // PageShareCallback once the link task completes.
            case R.id.action_Share:
                Toast.makeText(activity, "Refer and Earn", Toast.LENGTH_LONG).show();
                // Needs activity.currentUser to be non-null, because the referral link built below
                // embeds its email.
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                Bundle parameters = ReadAndLinkOutlines.setLinkAndNewBundle(
                        "https://play.google.com/store/apps/details?id=com.example.app+", linkBuilder);
                FirebaseApp app = FirebaseApp.getInstance();
                // checkNotDeleted() throws IllegalStateException if the default FirebaseApp has
                // been deleted, so the click fails before the "apn" value is read from its
                // context.
                app.checkNotDeleted();
                parameters.putString("apn", app.applicationContext.getPackageName());
                Bundle iosParameters = ShareOutlines.putAllAndNewBundle(linkBuilder.fdlParameters, parameters, "ibi", "com.example.app");
                linkBuilder.fdlParameters.putAll(iosParameters);
                linkBuilder.buildDynamicLink().getUri();
                // builds the referral link and shares its short form once it is ready
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder(
                        "https://link.example/?link=https://play.google.com/store/apps/details?id=com.example.app+",
                        activity.currentUser.getEmail(), "-", "refer", "&apn=").append(activity.getPackageName()).append("&st=")
                        .append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(activity, new PageShareCallback(activity));
                break;
            case R.id.action_Settings:
                Toast.makeText(activity, "Settings", Toast.LENGTH_LONG).show();
                // Settings, Notifications and Profile each start their screen over the landing
                // page and leave it running underneath.
                intent = new Intent(activity, in.milador.fillformonline.User.user_Settings.class);
                activity.startActivity(intent);
                break;
            case R.id.action_Notifications:
                Toast.makeText(activity, "All Notifications", Toast.LENGTH_LONG).show();
                intent = new Intent(activity, in.milador.fillformonline.User.user_Notification.class);
                activity.startActivity(intent);
                break;
            case R.id.action_Profile:
                Toast.makeText(activity, "User Profile", Toast.LENGTH_LONG).show();
                intent = new Intent(activity, in.milador.fillformonline.Profile.user_Profile.class);
                activity.startActivity(intent);

                break;
        }
        // There is no default branch: an item id that matches no case starts nothing but is still
        // reported as handled, so the bar shows it as selected.
        return true;
    }
}
