/*
 * Click handler that opens job_AdmitCardTarget from the given job_AdmitCard activity and passes
 * the stored key string as the "key" intent extra.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.view.View;

public final class AdmitCardClickListener implements View.OnClickListener {
    public final job_AdmitCard activity;
    public final String key;

    public AdmitCardClickListener(job_AdmitCard activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The intent is built against the application context but started from the activity
        // itself.
        Intent admitcard = new Intent(activity.getApplicationContext(), job_AdmitCardTarget.class);
        admitcard.putExtra("key", key);
        activity.startActivity(admitcard);
    }
}
