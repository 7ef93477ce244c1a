/*
 * On click, builds a referral dynamic link for the admission screen and passes the short-link task
 * to AdmissionShareResultListener, which opens the share sheet. A first builder is given the store
 * link and Android package parameters taken from the running FirebaseApp. The share itself uses a
 * second, fresh builder passed to ShortLinkOutlines.buildShortLink. That call also gets a
 * long-link string built from the signed-in user's e-mail, the package name, and the title,
 * description and icon parameters.
 */
package app.landing.listeners;

import android.os.Bundle;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Admission;
import in.milador.fillformonline.R;

import java.util.Objects;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class AdmissionShareClickListener implements android.view.View.OnClickListener {
    /**
     * Also passed to addOnCompleteListener, which ties the share callback to this activity, so the
     * callback is dropped if the activity stops first.
     */
    public final landing_Admission admissionActivity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException before any Firebase work if the listener was built without
        // an activity.
        Objects.requireNonNull(admissionActivity);
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Bundle bundle = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                builder);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted throws if the default FirebaseApp was deleted, so the application
        // context read next belongs to a live app.
        firebaseApp.checkNotDeleted();
        bundle.putString("", firebaseApp.applicationContext.getPackageName());
        Bundle androidParams = ShareOutlines.putAllAndNewBundle(builder.fdlParameters, bundle, "", "in.milador.fillformonline");
        // Merges the bundle returned by ShareOutlines into the builder's fdlParameters, so
        // buildDynamicLink on the next line sees those parameters.
        builder.fdlParameters.putAll(androidParams);
        builder.buildDynamicLink().getUri();
        // Build the referral link and share it once it has been created
        ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://share.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                admissionActivity.user.getEmail(), "-", "refer_Admission", "&apn=").append(admissionActivity.getPackageName()).append("&st=")
                .append("Fill Form Online App").append("&sd="),
                "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(admissionActivity, new AdmissionShareResultListener(admissionActivity));
    }

    public AdmissionShareClickListener(landing_Admission admissionActivity) {
        this.admissionActivity = admissionActivity;
    }
}
