/*
 * Routes bottom-navigation taps on the user_Profile screen: Home, Profile, Settings and
 * Notifications each show a toast and start their activity. Share builds a referral dynamic link,
 * requests a short version and hands the result to ShareLinkSuccessListener, which opens the share
 * activity. Every path, including unknown item ids, returns true.
 */
package app.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class ProfileNavItemSelectedListener
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    public ProfileNavItemSelectedListener(user_Profile screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Used by the Profile, Settings and Notifications cases, which start their activity
        // through this Context; it always holds screen, so the effect equals calling screen
        // directly.
        Context context;
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_Home: {
                // Home is the only case that starts its activity before showing its toast.
                screen.startActivity(new Intent(screen, landing_Page.class));
                Toast.makeText(screen,
                        "HomePage", Toast.LENGTH_LONG)
                        .show();
                break;
            }
            case R.id.action_Profile: {
                Toast.makeText(screen,
                        "User Profile", Toast.LENGTH_LONG)
                        .show();
                context = screen;
                intent = new Intent(screen,
                        user_Profile.class);
                context.startActivity(intent);
                break;
            }
            case R.id.action_Settings: {
                Toast.makeText(screen,
                        "Settings", Toast.LENGTH_LONG)
                        .show();
                context = screen;
                intent = new Intent(screen,
                        user_Settings.class);
                context.startActivity(intent);
                break;
            }
            case R.id.action_Share: {
                Toast.makeText(screen,
                        "Refer and Earn", Toast.LENGTH_LONG)
                        .show();
                // Build the referral dynamic link, then shorten and share it
                final DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The bundle returned here gets the package name under "apn" below, and is then
                // passed with linkBuilder.fdlParameters and the "ibi" value to
                // ShareOutlines.putAllAndNewBundle, whose result is added into fdlParameters.
                final Bundle bundle = ReadAndLinkOutlines.setLinkAndNewBundle(
                        "https://play.google.com/store/apps/details?id=com.example.app+",
                        linkBuilder);
                final FirebaseApp app = FirebaseApp.getInstance();
                // checkNotDeleted runs before applicationContext is read, so a deleted FirebaseApp
                // fails here with an exception rather than yielding its context.
                app.checkNotDeleted();
                bundle.putString("apn", app.applicationContext.getPackageName());
                final Bundle extraParams = ShareOutlines.putAllAndNewBundle(
                        linkBuilder.fdlParameters, bundle, "ibi", "com.example.app");
                linkBuilder.fdlParameters.putAll(extraParams);
                linkBuilder.buildDynamicLink().getUri();
                // The long link is assembled from the store URL, screen.currentUser.getEmail(),
                // "refer_profile", this package name, a title, a description and the launcher icon
                // id. ShareLinkSuccessListener receives the result.
                ShortLinkOutlines.buildShortLink(
                        ReadAndLinkOutlines.appendAndToString(
                                ReadAndLinkOutlines.newStringBuilder(
                                        "https://share.example/?link=" +
                                                "https://play.google.com/store/apps/details?id=com.example.app+",
                                        screen.currentUser.getEmail(), "-", "refer_profile",
                                        "&apn=")
                                        .append(screen.getPackageName())
                                        .append("&st=").append("Fill Form Online-App").append("&sd="),
                                "Fill Form Online App helps user to Solve any Form releted" +
                                        " Query and to get Fill any kind of Form",
                                "&si=", R.mipmap.ic_launcher),
                        FirebaseDynamicLinks.getInstance().createDynamicLink())
                        .addOnCompleteListener(screen, new ShareLinkSuccessListener(screen));
                // The Share case returns before the short-link task finishes;
                // ShareLinkSuccessListener runs later, and because screen is passed to
                // addOnCompleteListener the listener is dropped if screen stops first.
                break;
        }
        case R.id.action_Notifications: {
            Toast.makeText(screen,
                    "All Notifications", Toast.LENGTH_LONG)
                    .show();
            context = screen;
            intent = new Intent(screen,
                    user_Notification.class);
            context.startActivity(intent);
        }
        // This break belongs to the Notifications case; its block closes on the line above.
        break;
        default:
        return true;
    }
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true;
}
    private final user_Profile screen;
}
