/*
 * Displays the govt_grad_jobs_activity layout and nothing more; it holds no state and sets no
 * listeners.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class govt_Grad_Jobs extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.govt_grad_jobs_activity);
    }
}
