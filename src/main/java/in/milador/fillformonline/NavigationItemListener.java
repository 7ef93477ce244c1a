/*
 * Maps each bottom navigation item of oth_DDA_unAuth to a screen start with a toast. For Share, it
 * builds a referral link and shortens it, and the result goes to UnauthShareListener. The method
 * always returns true, so every item, unknown ones included, is shown as selected.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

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

/**
 * Bottom navigation of oth_DDA_unAuth; Share sends the user's referral link.
 */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final oth_DDA_unAuth activity;

    public NavigationItemListener(oth_DDA_unAuth activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Home:
                // This screen is not finished, so each started screen stacks on top of it and Back
                // returns here.
                activity.startActivity(new Intent(activity, landing_Page.class));
                Toast.makeText(activity, "HomePage", Toast.LENGTH_LONG).show();
                break;
            case R.id.action_Notifications:
                Toast.makeText(activity, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Notification.class));
                break;
            case R.id.action_Profile:
                Toast.makeText(activity, "User Profile", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Profile.class));
                break;
            case R.id.action_Settings:
                Toast.makeText(activity, "Settings", Toast.LENGTH_LONG).show();
                activity.startActivity(new Intent(activity, user_Settings.class));
                break;
            case R.id.action_Share: {
                // Builds the referral dynamic link and shares it
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The returned bundle holds the Android-side parameters, and apn is added to it
                // next.
                Bundle parameters = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+", linkBuilder);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // Called before the default app's context is read, so a deleted default app stops
                // here instead of supplying a package name.
                firebaseApp.checkNotDeleted();
                // apn is this app's package name, taken from the default app's context.
                parameters.putString("apn", firebaseApp.applicationContext.getPackageName());
                // The bundle returned with the ibi value is merged back into the builder's
                // fdlParameters.
                Bundle iosParameters = ShareOutlines.putAllAndNewBundle(linkBuilder.fdlParameters, parameters, "ibi", "in.milador.fillformonline");
                linkBuilder.fdlParameters.putAll(iosParameters);
                linkBuilder.buildDynamicLink().getUri();
                // The short link comes from its own long-link text, shaped like
                // FormRequest.referLink with the fixed tag "refer", and uses a fresh builder
                // rather than linkBuilder. The completion listener is scoped to the activity, so
                // it is dropped once the activity stops.
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=").append(activity.getPackageName())
                        .append("&st=").append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(activity, new UnauthShareListener(activity));
                break;
            }
            // Unknown item ids start nothing but still reach the return below.
            default:
        }
        return true;
    }
}
