/*
 * Handles toolbar menu clicks for ComputerCourseActivity by switching on the item id. Home,
 * Settings, Notifications and Profile each show a toast and start their own activity. Share builds
 * a referral link whose target carries the signed-in user's email and asks Firebase Dynamic Links
 * to shorten it. The result goes asynchronously to a ShareLinkListener bound to the activity. Ids
 * outside these five cases pass through the switch untouched.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.net.Uri;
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

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final ComputerCourseActivity activity;

    public MenuItemClickListener(ComputerCourseActivity computerActivity) {
        this.activity = computerActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        // Shared by the Settings, Notifications and Profile cases; the Home case uses its own
        // local intent.
        Intent userIntent;
        switch (item.getItemId()) {
            case R.id.action_Home:
                Intent landingPageIntent = new Intent(this.activity, landing_Page.class);
                this.activity.startActivity(landingPageIntent);
                Toast.makeText(this.activity, "HomePage", Toast.LENGTH_LONG).show();
                break;
            // Unlike the other cases, sharing finishes asynchronously: this method returns before
            // the short link exists.
            case R.id.action_Share:
                Toast.makeText(this.activity, "Refer and Earn", Toast.LENGTH_LONG).show();
                ComputerCourseActivity myActivity = this.activity;
                // Throws NullPointerException here if the constructor was given a null activity,
                // before any link is built.
                Objects.requireNonNull(myActivity);
                // Long dynamic link with Android and iOS parameters
                DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                String sharelinktext= "https://play.google.com/store/apps/details?id=in.milador.fillformonline+";
                Bundle linkParams = ReadAndLinkOutlines.setLinkAndNewBundle(sharelinktext, builder);
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.checkNotDeleted();
                linkParams.putString("apn", firebaseApp.applicationContext.getPackageName());
                Bundle iosParams = ShareOutlines.putAllAndNewBundle(builder.fdlParameters, linkParams, "ibi", "in.milador.fillformonline");
                builder.fdlParameters.putAll(iosParams);
                builder.buildDynamicLink().getUri();
                // Built by string concatenation. The link parameter is the Play URL, then the
                // FirebaseAuth value, then "-refer", encoded as one value like st and sd, the social
                // title and description. si gets the launcher icon's resource id as a plain integer.
                String link="https://links.share.example/?link="+Uri.encode(sharelinktext+FirebaseAuth.getInstance().currentUser.getEmail()+"-refer")+
                        "&apn="+myActivity.getPackageName()+
                        "&st="+Uri.encode("Fill Form Online-App")+
                        "&sd="+Uri.encode("Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form")+
                        "&si="+ R.mipmap.ic_launcher;

                // Short link for the referral URL, shared once it is ready
                ShortLinkOutlines.buildShortLink(link, FirebaseDynamicLinks.getInstance().createDynamicLink())
                        .addOnCompleteListener(myActivity, new ShareLinkListener(myActivity));
                break;
            case R.id.action_Settings:
                Toast.makeText(this.activity, "Settings", Toast.LENGTH_LONG).show();
                userIntent = new Intent(this.activity, user_Settings.class);
                this.activity.startActivity(userIntent);
                break;
            case R.id.action_Notifications:
                Toast.makeText(this.activity, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                userIntent = new Intent(this.activity, user_Notification.class);
                this.activity.startActivity(userIntent);
                break;
            case R.id.action_Profile:
                Toast.makeText(this.activity, "User Profile", Toast.LENGTH_LONG).show();
                userIntent = new Intent(this.activity, user_Profile.class);
                this.activity.startActivity(userIntent);
                break;
        }
        // Returns false for every item, whichever case ran, so the toolbar treats none of these
        // clicks as consumed.
        return false;
    }

}
