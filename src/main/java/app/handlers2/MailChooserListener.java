/*
 * Click handler on the forgot-password screen that builds a chooser of the installed apps able to
 * view a mailto: URI. The chosen app is opened at its launch screen, not at a compose screen.
 */
package app.handlers2;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import in.milador.fillformonline.User.app_ForgetPassword;

import java.util.ArrayList;
import java.util.List;

public final class MailChooserListener implements View.OnClickListener {

    public final app_ForgetPassword activity;

    @Override
    public final void onClick(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
        PackageManager packageManager = this.activity.getPackageManager();
        // Flag 0 returns every matching activity, not only default ones. An app with several
        // matching activities appears once per match.
        List activities = packageManager.queryIntentActivities(emailIntent, 0);

        int size = activities.size();

        // When no app matches, a click does nothing.
        if (size > 0) {
            String packageName = ((ResolveInfo) activities.get(0)).activityInfo.packageName;
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            // The first match becomes the chooser's main target and the rest are added as initial
            // intents. The loop therefore starts at 1, so three matches give one main target and
            // two labeled extras.
            Intent openInChooser = Intent.createChooser(intent, "");
            List otherApps = new ArrayList();

            for (int i = 1; i < size; ++i) {
                packageName = ((ResolveInfo) activities.get(i)).activityInfo.packageName;
                intent = packageManager.getLaunchIntentForPackage(packageName);
                // LabeledIntent carries each app's own label and icon into the chooser list.
                LabeledIntent labeledIntent = new LabeledIntent(intent, packageName, ((ResolveInfo) activities.get(i)).loadLabel(packageManager), ((ResolveInfo) activities.get(i)).icon);
                otherApps.add(labeledIntent);
            }

            LabeledIntent[] initialIntents = new LabeledIntent[otherApps.size()];
            otherApps.toArray(initialIntents);
            // EXTRA_INITIAL_INTENTS puts the other apps in the chooser beside the main target.
            openInChooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
            this.activity.startActivity(openInChooser);
        }

    }

    public MailChooserListener(app_ForgetPassword activity) {
        this.activity = activity;
    }
}
