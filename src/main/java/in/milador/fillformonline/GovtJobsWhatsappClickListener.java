/*
 * Shows a toast on the all-jobs explore screen when tapped, toggles the floating buttons, and
 * opens a web send link through an ACTION_VIEW intent, with a fixed phone number and a question
 * asking which form to fill. Any launch failure is turned into an error toast.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class GovtJobsWhatsappClickListener implements View.OnClickListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsWhatsappClickListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(jobsExplore, "Whatsapp Opening", Toast.LENGTH_LONG).show();
        govt_AllJobs_explore.toggleFabs(jobsExplore);
        Context context = jobsExplore;

        try {
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            StringBuilder url = new StringBuilder();
            // The message follows text= directly, so it becomes the last query value of the parsed
            // URI.
            url.append("https://api.whatsapp.com/send?phone=+91 0000000000&text=");
            url.append("Can you tell me how I can fill the form (tell Form Name) online?");
            sendIntent.setData(Uri.parse(url.toString()));
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }
}
