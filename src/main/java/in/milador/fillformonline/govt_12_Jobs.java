/*
 * Activity that only inflates the govt_12_jobs_activity layout and adds no behaviour, listeners or
 * data of its own.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class govt_12_Jobs extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.govt_12_jobs_activity);
    }
}
