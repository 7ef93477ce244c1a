/*
 * Shows a toast on the form-fill screen when tapped, toggles the floating buttons through
 * FormFillActivity.toggleFloatingButtons, then asks the system to open a messaging deep link for a
 * fixed recipient id. If no installed app handles that link, a second toast reports the failure
 * and the activity keeps running.
 */
package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class FormFillFbMessengerClickListener implements View.OnClickListener {
    public final FormFillActivity formFillActivity;

    public FormFillFbMessengerClickListener(FormFillActivity formFillActivity) {
        this.formFillActivity = formFillActivity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.formFillActivity, "FB Messager Opening", Toast.LENGTH_LONG).show();
        FormFillActivity.toggleFloatingButtons(this.formFillActivity);
        Context context = this.formFillActivity;

        try {
            StringBuilder url = new StringBuilder();
            url.append("fb://messaging");
            url.append('/');
            url.append("000000000000000");
            // Only ActivityNotFoundException is caught, so the fallback toast covers just the case
            // where nothing resolves the link.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }
}
