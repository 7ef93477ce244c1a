/*
 * Click handler for landing_Railway whose only effect is calling landing_Railway.toggleFabMenu
 * with the screen it was built with.
 */
package app.landing.listeners;

import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Railway;

public final class RailwayClickListener implements View.OnClickListener {
    public final landing_Railway railway;

    public RailwayClickListener(landing_Railway railway) {
        this.railway = railway;
    }


    @Override
    public final void onClick(View v) {
        landing_Railway.toggleFabMenu(railway);
    }

}
