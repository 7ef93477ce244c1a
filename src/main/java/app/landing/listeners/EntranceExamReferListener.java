/*
 * Click handler that asks Firebase Dynamic Links for a short referral link tied to the current
 * user. EntranceExamShareCallback receives the result and shares it. The method first fills a
 * dynamic link builder with Android and iOS parameter bundles through the helper classes. It then
 * concatenates a separate long link string and passes it to ShortLinkOutlines.buildShortLink
 * together with a fresh builder.
 */
package app.landing.listeners;

import android.os.Bundle;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import in.milador.fillformonline.R;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class EntranceExamReferListener implements View.OnClickListener {
    private final landing_EntranceExam exam;

    public EntranceExamReferListener(landing_EntranceExam exam) {
        this.exam = exam;
    }

    @Override
    public final void onClick(View v) {
        DynamicLink.Builder shareLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Bundle androidParameters = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=com.example.app+",
                shareLinkBuilder);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted runs before applicationContext is read from the FirebaseApp instance.
        firebaseApp.checkNotDeleted();
        // The "apn" entry is the package name taken from firebaseApp.applicationContext.
        androidParameters.putString("apn", firebaseApp.applicationContext.getPackageName());
        Bundle iosParameters = ShareOutlines.putAllAndNewBundle(shareLinkBuilder.fdlParameters, androidParameters, "ibi", "com.example.app");
        // The bundle returned by putAllAndNewBundle is merged back into the builder's own
        // fdlParameters.
        shareLinkBuilder.fdlParameters.putAll(iosParameters);
        shareLinkBuilder.buildDynamicLink().getUri();

        // For a getEmail() value of "abc", the inner link ends
        // "...id=com.example.app+abc-refer_EntranceExam". The "si" value is the launcher mipmap
        // resource id as a decimal integer.
        String link = "https://links.example/?link=https://play.google.com/store/apps/details?id=com.example.app" + "+" + exam.currentUser.getEmail() + "-" + "refer_EntranceExam" + "&apn=" + exam.getPackageName() + "&st=" + "Fill Form Online-App" + "&sd=" + "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form" + "&si=" + R.mipmap.ic_launcher;
        // The short link request uses the concatenated string and a new builder, not the builder
        // filled above. A null getEmail() is concatenated as the text null. Passing the activity
        // to addOnCompleteListener makes the listener activity-scoped, so the Tasks library
        // removes it when the activity stops.
        ShortLinkOutlines.buildShortLink(link, FirebaseDynamicLinks.getInstance().createDynamicLink())
                .addOnCompleteListener(exam, new EntranceExamShareCallback(exam));

    }
}
