/*
 * Handles toolbar menu clicks on the railway screen. Home starts landing_Page at once.
 * Notifications, Profile and Settings each choose a target activity and share the startActivity
 * call after the switch. Share builds a referral dynamic link from the signed-in user's e-mail, so
 * it expects a user to be signed in. It passes the short-link task to RailwayShareResultListener.
 * Every path returns false, which reports the click to the Toolbar as not handled.
 */
package app.landing.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.LandingPage.landing_Railway;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

import java.util.Objects;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class RailwayToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final landing_Railway railwayActivity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Assigned only in the three cases that break out of the switch; every other case returns
        // first, so the shared startActivity always has both values.
        Context context;
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.action_Home:
                this.railwayActivity.startActivity(new Intent(this.railwayActivity, landing_Page.class));
                Toast.makeText(this.railwayActivity, "HomePage", Toast.LENGTH_LONG).show();
                return false;
            case R.id.action_Notifications:
                Toast.makeText(this.railwayActivity, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                context = this.railwayActivity;
                intent = new Intent(this.railwayActivity, user_Notification.class);
                break;
            case R.id.action_Profile:
                Toast.makeText(this.railwayActivity, "User Profile", Toast.LENGTH_LONG).show();
                context = this.railwayActivity;
                intent = new Intent(this.railwayActivity, user_Profile.class);
                break;
            case R.id.action_Settings:
                Toast.makeText(this.railwayActivity, "Settings", Toast.LENGTH_LONG).show();
                context = this.railwayActivity;
                intent = new Intent(this.railwayActivity, user_Settings.class);
                break;
            case R.id.action_Share:
                Toast.makeText(this.railwayActivity, "Refer and Earn", Toast.LENGTH_LONG).show();
                // Throws NullPointerException at once if the listener was built without an
                // activity, before any Firebase work.
                Objects.requireNonNull(this.railwayActivity);
                DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                Bundle bundle = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        builder);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // Throws if the default FirebaseApp was deleted, so the package name read next
                // comes from a live app.
                firebaseApp.checkNotDeleted();
                bundle.putString("", firebaseApp.applicationContext.getPackageName());
                Bundle androidParams = ShareOutlines.putAllAndNewBundle(builder.fdlParameters, bundle, "", "in.milador.fillformonline");
                // Copies the bundle from ShareOutlines into fdlParameters so that buildDynamicLink
                // sees those Android parameters.
                builder.fdlParameters.putAll(androidParams);
                builder.buildDynamicLink().getUri();
                // Build the referral link and share it once it has been created
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://share.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=").append(this.railwayActivity.getPackageName())
                        .append("&st=").append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(this.railwayActivity, new RailwayShareResultListener(this.railwayActivity));
                // The short link arrives later through RailwayShareResultListener. Because
                // addOnCompleteListener is given the activity, that callback is dropped if the
                // activity stops first.
                return false;
            default:
                // Unknown item ids start nothing and are also reported as not handled.
                return false;
        }
        context.startActivity(intent);
        return false;
    }

    public RailwayToolbarMenuListener(landing_Railway railwayActivity) {
        this.railwayActivity = railwayActivity;
    }
}
