/*
 * Reads an email and password from the bound layout and rejects blank input with a toast.
 * Otherwise it fetches the device's messaging token and hands both credentials to
 * CyberLoginTokenListener. That listener receives this activity, so it can reach the public auth,
 * database, dateTime, form and sharedPreferences fields. All of those are set in onCreate, before
 * the button can be tapped.
 */
package in.milador.fillformonline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import app.binding.CyberLoginBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.google.firebase.firestore.CollectionReference;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

/**
 * Cyber (service centre) login, opened from RegisterLogin: the messaging token goes to
 * CyberLoginTokenListener, which signs in and checks User/<uid> in Firestore.
 */
public class CyberLoginActivity extends AppCompatActivity {
    public FirebaseAuth auth;
    public CollectionReference database;
    /**
     * Captured once when the activity is created, not at login time. It is formatted as
     * day-month-year with 12-hour time and an AM/PM marker.
     */
    public String dateTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime());
    public CyberLoginBinding form;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        form = DataBindingUtil.setContentView(this, R.layout.activity_cyber_login);
        setTitle("Cyber Login");
        auth = FirebaseAuth.getInstance();
        // The Firestore User collection, where CyberRegisterActivity stores each record under its
        // account uid.
        database = FirebaseFirestore.getInstance().collection("User");
        sharedPreferences = getSharedPreferences("myPref", MODE_PRIVATE);
        findViewById(R.id.login_btn).setOnClickListener(v -> {
            // Both inputs are trimmed, so input made only of spaces counts as empty.
            String email = form.emailInput.getText().toString().trim();
            String password = form.passwordInput.getText().toString().trim();
            if (email.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "Please Enter Email and Password", Toast.LENGTH_LONG).show();
                return;
            }
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CyberLoginTokenListener(this, email, password));
        });
    }
}
