/*
 * Handles a click by collapsing the activity's floating buttons and building an e-mail compose
 * intent with recipient and subject filled in, limited to the Gmail package. It starts that intent
 * only if some installed activity resolves it, and otherwise shows a toast.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Opens Gmail with a prefilled query e-mail
 */
public final class GmailClickListener implements View.OnClickListener {
    public final ComputerCourseActivity activity;

    public GmailClickListener(final ComputerCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        Toast.makeText(this.activity, "Gmail App Opening", Toast.LENGTH_LONG).show();
        ComputerCourseActivity.toggleFabs(this.activity);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type asks for an e-mail composer rather than any app that accepts
        // ACTION_SEND.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
        intent.setPackage("com.google.android.gm");
        // Resolving first avoids the ActivityNotFoundException that startActivity throws when
        // Gmail is absent.
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, "Gmail App is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
