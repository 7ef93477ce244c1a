package app.landing.listeners;

import android.os.Bundle;
import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Admission;
import in.milador.fillformonline.R;

import java.util.Objects;
import com.google.firebase.FirebaseApp;

public final class AdmissionShareClickListener implements android.view.View.OnClickListener {
    public final landing_Admission admissionActivity;

    @Override
    public final void onClick(View view) {
        landing_Admission landing_admission = this.admissionActivity;
        Objects.requireNonNull(landing_admission);
        g8.a_2.a_3 builder = g8.b_2.c().a();
        Bundle bundle = android.support.v4.media.c_2.e("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                builder);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        bundle.putString("", firebaseApp.applicationContext.getPackageName());
        Bundle androidParams = android.support.v4.media.b_2.n(builder.c, bundle, "", "in.milador.fillformonline");
        builder.c.putAll(androidParams);
        builder.a().a();
        // Build the referral link and share it once it has been created
        android.support.v4.media.e.p(android.support.v4.media.c_2.i(android.support.v4.media.c_2.l("https://share.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                landing_admission.user.b0(), "-", "refer_Admission", "&apn=").append(landing_admission.getPackageName()).append("&st=")
                .append("Fill Form Online App").append("&sd="),
                "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                "&si=", R.mipmap.ic_launcher), g8.b_2.c().a()).addOnCompleteListener(landing_admission, new AdmissionShareResultListener(landing_admission));
    }

    public AdmissionShareClickListener(landing_Admission landing_admission) {
        this.admissionActivity = landing_admission;
    }
}
