/*
 * Forwards a tap on the admit card confirmation dialog's share action to
 * landing_AdmitCard.shareApp(), and does nothing more.
 */
package app.landing.listeners;

import android.view.View;

public final class ShareAdmitCardListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;

    public ShareAdmitCardListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareApp();
    }
}
