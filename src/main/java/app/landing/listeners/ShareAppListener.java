package app.landing.listeners;

import android.os.Bundle;
import android.view.View;

import in.milador.fillformonline.R;
import com.google.firebase.FirebaseApp;

/**
 * Builds a referral link for the current user and shares its short form when ready.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_OtherForms activity;

    public ShareAppListener(in.milador.fillformonline.LandingPage.landing_OtherForms activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        in.milador.fillformonline.LandingPage.landing_OtherForms fa = activity;
        // This builder gets the store link plus "apn" and "ibi". The link that is shared is built
        // separately below, with currentUser.b0(), "-" and "refer" appended.
        g8.a_2.a_3 linkBuilder = g8.b_2.c().a();
        Bundle parameters = android.support.v4.media.c_2.e(
                "https://play.google.com/store/apps/details?id=com.example.app+", linkBuilder);
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        parameters.putString("apn", app.applicationContext.getPackageName());
        Bundle iosParameters = android.support.v4.media.b_2.n(linkBuilder.c, parameters, "ibi", "com.example.app");
        linkBuilder.c.putAll(iosParameters);
        // Sharing happens in ShareLinkCompleteListener, and only when the link task succeeds.
        linkBuilder.a().a();
        // builds the referral link and shares its short form once it is ready
        android.support.v4.media.e.p(android.support.v4.media.c_2.i(android.support.v4.media.c_2.l(
                "https://link.example/?link=https://play.google.com/store/apps/details?id=com.example.app+",
                fa.currentUser.b0(), "-", "refer", "&apn=").append(fa.getPackageName()).append("&st=")
                .append("Fill Form Online-App").append("&sd="),
                "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                "&si=", R.mipmap.ic_launcher), g8.b_2.c().a()).addOnCompleteListener(fa, new ShareLinkCompleteListener(fa));
    }
}
