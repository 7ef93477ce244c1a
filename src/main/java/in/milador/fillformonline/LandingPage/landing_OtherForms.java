/*
 * Guards sign-in, then wires the form request under the OtherForms category.
 * OtherFormsHomeListener is built per dialog, and one ShareAppListener is reused. Four buttons
 * then each start another screen, and they are wired only after the guard, so a signed-out user
 * never reaches them.
 */
package in.milador.fillformonline.LandingPage;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import app.landing.listeners.OtherFormsHomeListener;
import app.landing.listeners.ShareAppListener;

import in.milador.fillformonline.ComputerCourseActivity;
import in.milador.fillformonline.FormFillActivity;
import in.milador.fillformonline.FormRequest;
import in.milador.fillformonline.R;
import in.milador.fillformonline.oth_DDA_unAuth;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Any other form request (like landing_EntranceExam): the submitted dialog offers Home and Share. Buttons
 * open the other form screens.
 */
public class landing_OtherForms extends AppCompatActivity {
    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;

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
        // Each tap starts a new instance of the target screen without finishing this one, so Back
        // returns here.
        findViewById(R.id.btnRailway).setOnClickListener(v -> startActivity(new Intent(this, landing_Railway.class)));
        findViewById(R.id.btnFormFill).setOnClickListener(v -> startActivity(new Intent(this, FormFillActivity.class)));
        findViewById(R.id.btnComputerCourse).setOnClickListener(v -> startActivity(new Intent(this, ComputerCourseActivity.class)));
        findViewById(R.id.btnDDA).setOnClickListener(v -> startActivity(new Intent(this, oth_DDA_unAuth.class)));
    }
}
