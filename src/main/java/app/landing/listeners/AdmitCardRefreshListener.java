/*
 * Passes each click straight to landing_AdmitCard.toggleFabs for the screen given at construction;
 * that screen reference is the listener's only state.
 */
package app.landing.listeners;

import android.view.View;

public final class AdmitCardRefreshListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_AdmitCard activity;

    public AdmitCardRefreshListener(in.milador.fillformonline.LandingPage.landing_AdmitCard activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        in.milador.fillformonline.LandingPage.landing_AdmitCard.toggleFabs(activity);
    }
}
