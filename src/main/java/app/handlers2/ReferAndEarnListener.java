/*
 * Click handler on user_RatingApp that builds a referral link and shares it. It first fills a
 * DynamicLink.Builder with a Play Store link plus an Android package (apn) and an iOS bundle id
 * (ibi), then builds it. Then it starts a StringBuilder from a long-link base, the signed-in
 * user's email, "-", "refer" and the apn key. After that it appends the package name, a title
 * (st), a description (sd) and the launcher icon (si). That string goes into a short-link request
 * whose result ShareLinkListener turns into a share intent.
 */
package app.handlers2;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.user_RatingApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.FirebaseApp;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class ReferAndEarnListener implements View.OnClickListener {

    public final user_RatingApp ratingApp;

    public ReferAndEarnListener(user_RatingApp app){
        ratingApp=app;
    }

    @Override
    public final void onClick(View view) {
        DynamicLink.Builder FDLBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Bundle androidParams = ReadAndLinkOutlines.setLinkAndNewBundle(
                "https://play.google.com/store/apps/details?id=in.milador.fillformonline+", FDLBuilder);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted fails early if the FirebaseApp was deleted, before its context is read.
        firebaseApp.checkNotDeleted();
        // apn names the Android package that should open the link; here it is the app's own
        // package.
        androidParams.putString("apn", firebaseApp.applicationContext.getPackageName());
        Bundle iosParams = ShareOutlines.putAllAndNewBundle(FDLBuilder.fdlParameters, androidParams, "ibi", "in.milador.fillformonline");
        FDLBuilder.fdlParameters.putAll(iosParams);
        FDLBuilder.buildDynamicLink().getUri();
        //Share Link Sender
        //append the uid of the user to get the refering user id, then the package name of the deep link
        StringBuilder finalstringbuilder = ReadAndLinkOutlines.newStringBuilder(
                "https://links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=");
        // Each query key is appended before its value: apn gets the package name, st the title, sd
        // the description.
        finalstringbuilder.append(ratingApp.getPackageName());
        finalstringbuilder.append("&st=");
        //fill this with app data like name, description , image link
        finalstringbuilder.append("Fill Form Online-App");
        // appendAndToString gets the description, the si key and the launcher icon resource id;
        // its string is the long link passed to buildShortLink. Passing ratingApp to
        // addOnCompleteListener scopes the callback to that activity's lifecycle.
        finalstringbuilder.append("&sd=");
        //shortDynamicLink
        ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(finalstringbuilder,
                "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(ratingApp, new ShareLinkListener(ratingApp));
    }
}
