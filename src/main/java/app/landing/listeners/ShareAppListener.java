/*
 * Shares a referral link for the app from the landing_OtherForms screen. A click first fills one
 * dynamic link builder's parameters. It then assembles a long link string that
 * ShortLinkOutlines.buildShortLink passes with a second builder. ShareLinkCompleteListener gets
 * that task's result on the activity, and nothing is shared until the asynchronous task completes.
 */
package app.landing.listeners;

import android.os.Bundle;
import android.view.View;

import in.milador.fillformonline.R;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class ShareAppListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_OtherForms activity;

    public ShareAppListener(in.milador.fillformonline.LandingPage.landing_OtherForms activity) {
        this.activity = activity;
    }

    /**
     * activity.currentUser must be non-null, because its email is read while the shared link
     * string is being built.
     */
    @Override
    public final void onClick(View view) {
        // This builder gets the store link plus "apn" and "ibi". The link that is shared is built
        // separately below, with currentUser.getEmail(), "-" and "refer" appended.
        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Bundle parameters = ReadAndLinkOutlines.setLinkAndNewBundle(
                "https://play.google.com/store/apps/details?id=com.example.app+", linkBuilder);
        FirebaseApp app = FirebaseApp.getInstance();
        // Throws IllegalStateException if the default FirebaseApp has been deleted, so the click
        // then stops before any link request is made.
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
                "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(activity, new ShareLinkCompleteListener(activity));
    }
}
