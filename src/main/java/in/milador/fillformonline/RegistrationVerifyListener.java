/*
 * Finishes a registration once a Void task completes. On success it hides the progress bar, saves
 * the user's details to the Realtime Database and to the "register" preferences, confirms with a
 * toast and signs the user out. On failure it shows the activity's custom toast with an error
 * text. register_success reads auth.getUid(), so it has to run before the sign-out.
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

public final class RegistrationVerifyListener implements OnCompleteListener<Void> {
    public final String token;
    public final app_Register_Login login;
    public RegistrationVerifyListener(app_Register_Login login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // If the verification email was sent
        if (task.isSuccessful()) {
            // Hide the progress bar and save the user details
            login.progressBar.setVisibility(View.GONE);
            // This runs before signOut below, while getUid() still returns the new user's id.
            register_success(login, this.token);
            // Also a toast to confirm the Email Verification Sent to Your Email
            Toast.makeText(this.login, "Email Verification Sent to Your Email", Toast.LENGTH_LONG).show();
            // Once the user created then logs out from the FireBaseAuth
            login.auth.signOut();
        } else {
            // Otherwise we display an error message
            login.messageView.setText("\" Database is Down Please try After 30sec\"");
            // The activity's shared Toast is reused, with messageView as its custom view.
            login.toast.setView(login.messageView);
            login.toast.show();
        }
    }

    /* This Method will post the details of the user to the Database*/
    private final void register_success(app_Register_Login activity, String token) {
        activity.validateInputs();
        String user_id = activity.auth.getUid();
        // Creating a HashMap for the details of the user intended to upload to the Database
        HashMap userDetails = new HashMap();
        userDetails.put(("Name"), (activity.fullName));
        userDetails.put(("Mobile"), (activity.mobile));
        userDetails.put(("EmailId"), (activity.email));
        userDetails.put("Userid", user_id);
        userDetails.put("DateTime", (activity.dateTime));
        userDetails.put("Token", token);
        // Posting the details to the Firebase Database
        FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(activity.dateTime + user_id).setValue(userDetails);
        // govt_AllJobs_explore.onStart reads Name and EMail from this "register" file, so those
        // key names must stay the same in both places.
        SharedPreferences.Editor editor = activity.getSharedPreferences("register", Context.MODE_PRIVATE).edit();
        editor.putString("Name", activity.fullName);
        editor.putString("Mobile", activity.mobile);
        editor.putString("EMail", activity.email);
        editor.commit();

    }
}
