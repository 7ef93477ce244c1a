/*
 * Forwards each click to landing_Result.toggleFabMenu for the screen passed at construction; it
 * holds nothing else.
 */
package app.landing.listeners;

import android.view.View;

public final class ResultRefreshListener implements View.OnClickListener {
    public final in.milador.fillformonline.LandingPage.landing_Result activity;

    public ResultRefreshListener(in.milador.fillformonline.LandingPage.landing_Result activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        in.milador.fillformonline.LandingPage.landing_Result.toggleFabMenu(activity);
    }
}
