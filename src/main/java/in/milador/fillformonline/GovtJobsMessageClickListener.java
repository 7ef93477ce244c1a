/*
 * Shows a toast on the all-jobs explore screen when tapped, toggles the floating buttons, and
 * opens the SMS/MMS composer with a fixed address and a prefilled body, matched by MIME type
 * alone. Launch errors become an error toast.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class GovtJobsMessageClickListener implements View.OnClickListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsMessageClickListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(jobsExplore, "Message App opening", Toast.LENGTH_LONG).show();
        govt_AllJobs_explore.toggleFabs(jobsExplore);
        Context context = jobsExplore;

        // Any exception during launch ends in the error toast, not only a missing handler.
        try {
            Intent smsIntent = new Intent("android.intent.action.VIEW");
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", "0000000000");
            smsIntent.putExtra("sms_body", "Body of Message");
            context.startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }
}
