/*
 * Handles the result of a Task<Void> for the RegisterLogin screen. On success it hides the
 * progress bar, calls validateRegisterForm, writes the details to the Realtime Database and to
 * private preferences, shows a toast and signs out, in that order. On failure it only shows the
 * screen's custom toast view.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

/**
 * After the verification mail of a new RegisterLogin account: stores the registration under
 * User/Registration and in the "register" preferences, then signs the new user out.
 */
public final class RegistrationCompleteListener implements OnCompleteListener<Void> {
    public final RegisterLogin login;
    public final String token;

    public RegistrationCompleteListener(RegisterLogin login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            login.progressBar.setVisibility(View.GONE);
            login.validateRegisterForm();
            // The uid is read here, before signOut at the end, because after sign-out FirebaseAuth
            // has no current user to return.
            String userId = login.auth.getUid();
            HashMap<String, Object> userDetails = new HashMap<>();
            userDetails.put("Name", login.fullName);
            userDetails.put("Mobile", login.mobile);
            userDetails.put("EmailId", login.email);
            userDetails.put("Userid", userId);
            userDetails.put("DateTime", login.timestamp);
            userDetails.put("Token", token);
            // The key joins timestamp and uid as text, so one user registering at two different
            // times gets two separate children; the write's outcome is not observed here.
            FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(login.timestamp + userId).setValue(userDetails);
            SharedPreferences.Editor editor = login.getSharedPreferences("register", Context.MODE_PRIVATE).edit();
            editor.putString("Name", login.fullName);
            editor.putString("Mobile", login.mobile);
            // The preferences use the key EMail while the database uses EmailId, so readers of the
            // register preferences must ask for EMail.
            editor.putString("EMail", login.email);
            // commit writes synchronously, so the values are stored before the user is signed out.
            editor.commit();
            Toast.makeText(login, "Email Verification Sent to Your Email", Toast.LENGTH_LONG).show();
            login.auth.signOut();
        } else {
            login.messageView.setText("\" Database is Down Please try After 30sec\"");
            login.toast.setView(login.messageView);
            login.toast.show();
        }
    }
}
