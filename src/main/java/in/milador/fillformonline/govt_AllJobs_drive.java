/*
 * Recruitment-drive form screen whose form is built by FormRequest.wire under GovtJob/Drive, with
 * a DriveDialogClickListener made for each dialog and a ReferEarnClickListener for sharing.
 * showFeature shows its text, then starts the referral link Task with the refer tag and lets
 * ShareLinkCompleteListener handle the result.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Recruitment-drive form request, opened from landing_GovtJob.
 */
public class govt_AllJobs_drive extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.govt_alljobs_drive_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Govt Jobs Drive");
        FormRequest.wire(this, "GovtJob/Drive", dialog -> new DriveDialogClickListener(this, dialog),
                new ReferEarnClickListener(this));
    }

    /** Shows the text, then shares the referral link through ShareLinkCompleteListener. */
    public void showFeature(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        FormRequest.referLink(this, "refer").addOnCompleteListener(this, new ShareLinkCompleteListener(this));
    }
}
