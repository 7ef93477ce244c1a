/*
 * Sends a tap on the result confirmation dialog's share action to landing_Result.shareApp(); it
 * has no other behaviour.
 */
package app.landing.listeners;

import android.view.View;

public final class ShareResultListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_Result activity;

    public ShareResultListener(in.milador.fillformonline.LandingPage.landing_Result activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareApp();
    }
}
