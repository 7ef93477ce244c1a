/*
 * Starts one of two screens from landing_GovtJob, chosen by the index given at construction:
 * favourites or graduate jobs.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;

public final class GovtJobFavouriteListener implements View.OnClickListener {

    public final in.milador.fillformonline.LandingPage.landing_GovtJob activity;
    public final int index;

    public GovtJobFavouriteListener(in.milador.fillformonline.LandingPage.landing_GovtJob activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 opens user_Favourite; every other value, negatives included, opens
        // govt_Grad_Jobs.
        if (this.index == 0) {

            activity.startActivity(new Intent(activity, in.milador.fillformonline.User.user_Favourite.class));
        } else {
            activity.startActivity(new Intent(activity, in.milador.fillformonline.govt_Grad_Jobs.class));
        }
    }

}
