/*
 * Lays out the admission form, returns early for a signed-out user, and hands the submit button to
 * FormRequest.wire under the Admission category. The home factory receives each new dialog, so
 * AdmissionNavigateClickListener is built per dialog. One share listener instance is reused for
 * every dialog.
 */
package in.milador.fillformonline.LandingPage;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import app.landing.listeners.AdmissionNavigateClickListener;
import app.landing.listeners.AdmissionShareClickListener;

import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Admission form request (like landing_EntranceExam): the submitted dialog offers Home and Share.
 */
public class landing_Admission extends AppCompatActivity {
    public FirebaseUser user = FirebaseAuth.getInstance().currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_admission_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Admission Forms");
        FormRequest.wire(this, "Admission", dialog -> new AdmissionNavigateClickListener(this, dialog),
                new AdmissionShareClickListener(this));
    }
}
