/*
 * Entrance form screen for the polytechnic exam that hands its whole form to FormRequest.wire,
 * passing the storage path, a factory for each dialog's navigate listener, and a share listener.
 * shareApp is the share step: it shows a toast, then hands a referral link Task to
 * PolytechnicShareResultListener.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Polytechnic (state-wise) entrance form request, opened from landing_EntranceExam. The request goes
 * to Landing/Entrance/Polytechnic, the path landing_AdmitCard's request copies.
 */
public class ent_Polytechnic extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ent_polytechnic_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Polytechnic-State Wise Exam");
        FormRequest.wire(this, "Entrance/Polytechnic", dialog -> new PolytechnicNavigateListener(this, dialog),
                new ExamInfoShareListener(this));
    }

    /** Shows the text, then shares the referral link through PolytechnicShareResultListener. */
    public void shareApp(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        // This screen passes refer_Polytechnic to referLink, where the job screens pass refer.
        FormRequest.referLink(this, "refer_Polytechnic").addOnCompleteListener(this, new PolytechnicShareResultListener(this));
    }
}
