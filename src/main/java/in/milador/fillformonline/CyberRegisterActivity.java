/*
 * Collects eight trimmed text fields into a map and fetches the messaging token. It then creates
 * an email/password account and writes the map to Firestore, adding uid, timestamp, token and
 * type. The new account is signed out right away, so the user has to log in through
 * CyberLoginActivity. Nothing is written when any field is blank or account creation fails.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

/**
 * Cyber (service centre) registration, opened from RegisterLogin: creates the account and the
 * Firestore User/<uid> record of Type "Cyber" that CyberLoginTokenListener expects, then opens
 * CyberLoginActivity.
 */
public class CyberRegisterActivity extends AppCompatActivity {
    /**
     * KEYS and INPUTS are parallel arrays: KEYS[n] is the document field filled from view
     * INPUTS[n], so both must keep the same length and order.
     */
    public static final String[] KEYS = {"Name", "Mobile", "EmailId", "Password", "City", "State", "Pincode", "Address"};
    public static final int[] INPUTS = {R.id.name_input, R.id.mobile_input, R.id.email_input, R.id.password_input,
            R.id.city_input, R.id.state_input, R.id.pincode_input, R.id.address_input};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_cyber_register);
        setTitle("Cyber Registration");
        findViewById(R.id.register_btn).setOnClickListener(v -> register());
    }

    public final void register() {
        Map<String, Object> user = new HashMap<>();
        // Stops at the first blank field with a single toast. The map is then dropped, so nothing
        // partial is saved.
        for (int n = 0; n < KEYS.length; n++) {
            String value = ((EditText) findViewById(INPUTS[n])).getText().toString().trim();
            if (value.isEmpty()) {
                Toast.makeText(this, "Please Fill all Columns", Toast.LENGTH_LONG).show();
                return;
            }
            user.put(KEYS[n], value);
        }
        // The token result is read only inside the account callback. A failed token fetch still
        // lets registration go ahead, with an empty token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            // Uses the EmailId and Password values that the loop has already checked as non-empty.
            auth.createUserWithEmailAndPassword((String) user.get("EmailId"), (String) user.get("Password")).addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    // The exception's own message is shown as the toast text.
                    Toast.makeText(this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // After a successful create the new account is the signed-in user, so getUid
                // returns its id.
                String userId = auth.getUid();
                user.put("Userid", userId);
                user.put("DateTime", new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()));
                user.put("Token", tokenTask.isSuccessful() ? tokenTask.getResult() : "");
                user.put("Type", "Cyber");
                // set replaces the whole document at this uid with the map.
                FirebaseFirestore.getInstance().collection("User").document(userId).set(user);
                // Signing out here means CyberLoginActivity starts with no user, and the new
                // account must log in with its password.
                auth.signOut();
                Toast.makeText(this, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();
                // finish removes the registration screen, so Back from the login screen does not
                // return to the filled form.
                startActivity(new Intent(this, CyberLoginActivity.class));
                finish();
            });
        });
    }
}
