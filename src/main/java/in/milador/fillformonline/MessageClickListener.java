/*
 * Click handler that shows a toast, collapses the govt_AllJobs floating buttons and opens an SMS
 * composer with a preset recipient and message body. Any exception thrown while building or
 * starting the intent, such as no app handling the SMS type, is caught and shown as a toast, so
 * the click never crashes the screen.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class MessageClickListener implements View.OnClickListener {
    public final govt_AllJobs jobs;

    public MessageClickListener(govt_AllJobs activity) {
        jobs = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(jobs, "Message App opening", Toast.LENGTH_LONG).show();
        govt_AllJobs.toggleFabs(jobs);
        Context context = Objects.requireNonNull(jobs);
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", "5550123456");
            intent.putExtra("sms_body", "Body of Message");
            context.startActivity(intent);

        } catch ( Exception e ){
            Toast.makeText(context, "Oups!Can't open messenger right now. Please try again later." , Toast.LENGTH_LONG).show();
        }
    }
}
