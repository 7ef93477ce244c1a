/*
 * On each click, creates a new NavDrawerBottomSheet and shows it with the railway activity's
 * support fragment manager under the tag "TAG".
 */
package app.landing.listeners;

import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Railway;
import in.milador.fillformonline.NavDrawerBottomSheet;

public final class ShowDialogClickListener implements android.view.View.OnClickListener {
    public final landing_Railway railwayActivity;

    @Override
    public final void onClick(View view) {
        new NavDrawerBottomSheet().show(this.railwayActivity.getSupportFragmentManager(), "TAG");
    }

    public ShowDialogClickListener(landing_Railway railwayActivity) {
        this.railwayActivity = railwayActivity;
    }
}
