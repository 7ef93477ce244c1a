/*
 * Latest-jobs form screen whose form is built by FormRequest.wire under GovtJob/LatestJobs, with a
 * JobsNavigateListener made for each dialog and a JobsReferEarnClickListener for sharing. shareJob
 * shows its text, then starts the referral link Task with the refer tag and lets
 * JobsShareResultListener handle the result.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Latest government jobs form request, opened from landing_GovtJob.
 */
public class govt_LatestJobs extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.govt_latestjobs_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Latest Govt Jobs");
        FormRequest.wire(this, "GovtJob/LatestJobs", dialog -> new JobsNavigateListener(this, dialog),
                new JobsReferEarnClickListener(this));
    }

    /** Shows the text, then shares the referral link through JobsShareResultListener. */
    public void shareJob(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        FormRequest.referLink(this, "refer").addOnCompleteListener(this, new JobsShareResultListener(this));
    }
}
