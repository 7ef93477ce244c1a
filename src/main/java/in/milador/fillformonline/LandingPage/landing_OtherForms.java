package in.milador.fillformonline.LandingPage;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import app.landing.listeners.OtherFormsHomeListener;
import app.landing.listeners.ShareAppListener;

import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;

/**
 * Any other form request (like landing_EntranceExam): the submitted dialog offers Home and Share.
 */
public class landing_OtherForms extends f.h_2 {
    public x6.k_2 currentUser = FirebaseAuth.getInstance().f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_otherforms_activity);
        if (FormRequest.signedOut(this)) {
            return;
        }
        setTitle("Other Forms");
        FormRequest.wire(this, "OtherForms", dialog -> new OtherFormsHomeListener(this, dialog),
                new ShareAppListener(this));
    }
}
