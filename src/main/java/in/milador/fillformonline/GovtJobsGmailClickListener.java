/*
 * Shows a toast on the all-jobs explore screen when tapped, toggles the floating buttons, and
 * prepares an email intent with a fixed recipient and a preset subject, limited to one mail app
 * package. The intent starts only if the package manager can resolve it; otherwise a toast says
 * the app is missing.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class GovtJobsGmailClickListener implements View.OnClickListener {
    public final govt_AllJobs_explore jobsExplore;

    public GovtJobsGmailClickListener(govt_AllJobs_explore jobsExplore) {
        this.jobsExplore = jobsExplore;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(jobsExplore, "Gmail App Opening", Toast.LENGTH_LONG).show();
        govt_AllJobs_explore.toggleFabs(jobsExplore);
        Context context = jobsExplore;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "FillFormOnline_Query: Ask?");
        // setPackage pins resolution to that one package, so no chooser appears, and
        // resolveActivity returns null when the package is absent.
        intent.setPackage("com.google.android.gm");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }

    }
}
