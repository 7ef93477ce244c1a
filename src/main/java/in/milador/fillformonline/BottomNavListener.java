/*
 * Handles taps on the bottom navigation bar of a user_Transaction screen. Home, Notifications,
 * Profile and Settings each start their own activity and show a long toast naming it. Share builds
 * a Firebase Dynamic Link that carries the signed-in user's email, asks for a short version of it,
 * and hands the result to UserTransactionShareListener. The screen passed to the constructor is
 * the Context for every intent and toast, and it is also the Activity that scopes the share
 * listener.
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

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * This is the owning screen. The share completion listener is registered against it, so the
     * Tasks API drops that listener once the activity stops.
     */
    public final user_Transaction transaction;
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Home:
                    transaction.startActivity(new Intent(transaction, landing_Page.class));
                Toast.makeText(transaction, "HomePage", Toast.LENGTH_LONG).show();
                break;
            case R.id.action_Notifications:
                Toast.makeText(transaction, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                transaction.startActivity(new Intent(transaction, user_Notification.class));
                break;
            case R.id.action_Profile:
                Toast.makeText(transaction, "User Profile", Toast.LENGTH_LONG).show();
                transaction.startActivity(new Intent(transaction, user_Profile.class));
                break;
            case R.id.action_Settings:
                Toast.makeText(transaction, "Settings", Toast.LENGTH_LONG).show();
                transaction.startActivity(new Intent(transaction, user_Settings.class));
                break;
            case R.id.action_Share: {
                // Builds the referral dynamic link and shares it
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The first builder gets its link through ReadAndLinkOutlines, which returns the
                // Bundle that the Android and iOS parameters are built from.
                Bundle parameters = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+", linkBuilder);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                // The default FirebaseApp is checked before its application context supplies the
                // package name stored under apn.
                firebaseApp.checkNotDeleted();
                parameters.putString("apn", firebaseApp.applicationContext.getPackageName());
                // ibi carries the iOS bundle id, and the returned Bundle is merged back into the
                // builder's fdlParameters on the next line.
                Bundle iosParameters = ShareOutlines.putAllAndNewBundle(linkBuilder.fdlParameters, parameters, "ibi", "in.milador.fillformonline");
                linkBuilder.fdlParameters.putAll(iosParameters);
                linkBuilder.buildDynamicLink().getUri();
                // The short link comes from a second, fresh builder whose long link is assembled
                // by hand. It holds the signed-in user's email joined with "-" and "refer", then
                // apn with this package, st and sd with the title and description, and si with the
                // launcher icon's resource id.
                ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                        FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=").append(transaction.getPackageName())
                        .append("&st=").append("Fill Form Online-App").append("&sd="),
                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(transaction, new UserTransactionShareListener(transaction));
                break;
            }
            default:
        }
        // Returns true for every id, including ids no case matches, so the tapped item is always
        // shown as selected.
        return true;
    }

    public BottomNavListener(user_Transaction transaction) {
        this.transaction = transaction;
    }
}
