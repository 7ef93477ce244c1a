/*
 * A menu screen of nine cards, with no sign-in check. Six cards share three listener classes, each
 * built with the activity and index 0 or 1, so one class serves two cards. The last three cards
 * start govt_AllJobs, landing_AdmitCard and landing_Result directly.
 */
package in.milador.fillformonline.LandingPage;

import android.content.Intent;
import android.os.Bundle;

import app.landing.listeners.GovtJobAllJobsListener;
import app.landing.listeners.GovtJobClickListener;
import app.landing.listeners.GovtJobFavouriteListener;

import in.milador.fillformonline.R;
import in.milador.fillformonline.govt_AllJobs;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Government jobs: six cards, each pair served by one listener with index 0 or 1; then all jobs, admit
 * cards and results.
 */
public class landing_GovtJob extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and lives as long as the process; nothing in this
     * class writes it.
     */
    public static int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_govtjob_activity);
        setTitle("Government Jobs");
        // cv_latestJobs gets index 0 and cv_10Jobs index 1, and the next two pairs follow the same
        // pattern.
        findViewById(R.id.cv_latestJobs).setOnClickListener(new GovtJobClickListener(this, 0));
        findViewById(R.id.cv_10Jobs).setOnClickListener(new GovtJobClickListener(this, 1));
        findViewById(R.id.cv_jobsDrive).setOnClickListener(new GovtJobAllJobsListener(this, 0));
        findViewById(R.id.cv_12Jobs).setOnClickListener(new GovtJobAllJobsListener(this, 1));
        findViewById(R.id.cv_favourite).setOnClickListener(new GovtJobFavouriteListener(this, 0));
        findViewById(R.id.cv_gradJobs).setOnClickListener(new GovtJobFavouriteListener(this, 1));
        findViewById(R.id.cv_allJobs).setOnClickListener(v -> startActivity(new Intent(this, govt_AllJobs.class)));
        findViewById(R.id.cv_admitCard).setOnClickListener(v -> startActivity(new Intent(this, landing_AdmitCard.class)));
        findViewById(R.id.cv_result).setOnClickListener(v -> startActivity(new Intent(this, landing_Result.class)));
    }
}
