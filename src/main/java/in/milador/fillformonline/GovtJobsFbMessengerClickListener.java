/*
 * Shows a toast on the all-jobs explore screen when tapped, toggles the floating buttons through
 * govt_AllJobs_explore.toggleFabs, then opens a messaging deep link for a fixed recipient id. If
 * no app resolves the link, an error toast appears instead.
 */
package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class GovtJobsFbMessengerClickListener implements View.OnClickListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsFbMessengerClickListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(jobsExplore, "FB Messager Opening", Toast.LENGTH_LONG).show();
        govt_AllJobs_explore.toggleFabs(jobsExplore);
        Context context = jobsExplore;

        try {
            StringBuilder url = new StringBuilder();
            url.append("fb://messaging");
            url.append('/');
            url.append("000000000000000");
            // Only ActivityNotFoundException is handled; any other launch error propagates to the
            // click dispatcher.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }
}
