/*
 * Click handler that shows a toast, collapses the FormFillActivity floating buttons, and then
 * tries to open Gmail with a prefilled recipient and subject. Because setPackage pins the send
 * intent to the Gmail package, only Gmail can receive it and no chooser of other email apps
 * appears.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class GmailLaunchListener implements View.OnClickListener {
    public final FormFillActivity activity;

    public GmailLaunchListener(FormFillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.activity, "Gmail App Opening", Toast.LENGTH_LONG).show();
        FormFillActivity.toggleFloatingButtons(activity);
        Context context = Objects.requireNonNull(this.activity);
        final Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@contact.example"
        });
        intent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
        intent.setPackage("com.google.android.gm");

        // This check comes before startActivity because starting an intent that no installed app
        // can handle throws ActivityNotFoundException; if Gmail is absent, a toast is shown
        // instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
