/*
 * Handles toolbar menu clicks for FormFillActivity. Home starts landing_Page itself.
 * Notifications, Profile and Settings each show a toast, set context and intent, and break to one
 * shared startActivity after the switch. Share builds a referral dynamic link that carries the
 * signed-in user's email and leaves the result to FormFillShareListener. Every path returns false,
 * so the click is never reported as consumed.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;

import java.util.Objects;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final FormFillActivity activity;

    public ToolbarMenuListener(FormFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context;
        Intent intent;

        // Unmatched ids return at default, so context and intent are read only after a break that
        // assigned both, as Java's definite-assignment rule requires.
        switch (item.getItemId()) {

            case R.id.action_Home:
                activity.startActivity(new Intent(activity, landing_Page.class));
                Toast.makeText(activity, "HomePage", Toast.LENGTH_LONG).show();
                // This case returns instead of breaking because it starts its own activity and
                // leaves context and intent unset.
                return false;

            case R.id.action_Notifications:
                Toast.makeText(activity, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                context = activity;
                intent = new Intent(activity, user_Notification.class);
                break;

            case R.id.action_Profile:
                Toast.makeText(activity, "User Profile", Toast.LENGTH_LONG).show();
                context = activity;
                intent = new Intent(activity, user_Profile.class);
                break;

            case R.id.action_Settings:
                Toast.makeText(activity, "Settings", Toast.LENGTH_LONG).show();
                context = activity;
                intent = new Intent(activity, user_Settings.class);
                break;

            // Builds the referral link from the fixed share URL, this package name, title,
            // description and launcher icon, then hands the result to FormFillShareListener.
            case R.id.action_Share: {
                Toast.makeText(activity, "Refer and Earn", Toast.LENGTH_LONG).show();
                FormFillActivity shareActivity = activity;
                Objects.requireNonNull(shareActivity);
                // Build a referral dynamic link and share it
                DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The bundle from setLinkAndNewBundle gets an apn entry with the Firebase app's
                // package name. putAllAndNewBundle then combines it with the builder's parameters
                // and an ibi value, and that result is merged back into fdlParameters.
                Bundle bundle = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        builder);
                FirebaseApp app = FirebaseApp.getInstance();
                // checkNotDeleted throws if the default FirebaseApp was deleted, before its
                // applicationContext is read.
                app.checkNotDeleted();
                bundle.putString("apn", app.applicationContext.getPackageName());
                Bundle iosBundle = ShareOutlines.putAllAndNewBundle(builder.fdlParameters, bundle, "ibi", "in.milador.fillformonline");
                builder.fdlParameters.putAll(iosBundle);
                // The short link below is requested from a concatenated URL: the store link, the
                // user's email, "-refer", then &apn= package, &st= title, &sd= description and
                // &si= the launcher icon's resource id as a number. The listener is bound to
                // shareActivity, so it is dropped when that activity stops.
                builder.buildDynamicLink().getUri();
                // FirebaseAuth.getInstance().currentUser is dereferenced here, so this branch needs it
                // non-null.
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://share-links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=").append(shareActivity.getPackageName())
                        .append("&st=").append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(shareActivity, new FormFillShareListener(shareActivity));
                // Returns without the shared startActivity; the share starts only when the
                // short-link task completes.
                return false;
            }

            default:
                return false;
        }

        // Reached only from the Notifications, Profile and Settings cases.
        context.startActivity(intent);
        return false;
    }
}
