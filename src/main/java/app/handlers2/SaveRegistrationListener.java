/*
 * Completion handler for the verification-mail task that stores the new user's profile. On success
 * it hides the progress bar and refreshes the timestamp. It writes a full record under
 * User/Registration and a public profile under Users/<uid>, and saves name, mobile and email in
 * the register preferences. It then shows a toast and signs the user out. On failure it shows the
 * custom error toast.
 */
package app.handlers2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.User.app_Register;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

public final class SaveRegistrationListener implements OnCompleteListener<Void> {

    public final app_Register registerActivity;
    public final String token;

    public SaveRegistrationListener(app_Register register, String token){
        registerActivity=register;
        this.token=token;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if(task.isSuccessful()){
            registerActivity.progressBar.setVisibility(View.GONE);
            registerActivity.updateDateTime();
            // The uid must be read before the signOut at the end, which clears it.
            String userId = registerActivity.auth.getUid();
            HashMap<String, Object> map = new HashMap<>();
            map.put("Name", registerActivity.fullName);
            map.put("Mobile", registerActivity.mobile);
            map.put("EmailId", registerActivity.email);
            map.put("Userid", userId);
            map.put("DateTime", registerActivity.dateTime);
            map.put("Token", token);
            map.put("imageURL", "default");
            map.put("status", "offline");
            // Same search-key rule as the other registration steps; the assignment also updates
            // pendingValue for the Users write below.
            map.put("search", registerActivity.pendingValue = registerActivity.fullName.replaceAll("\\s+", "_").toLowerCase());
            // The child key joins dateTime and uid, e.g. "X" and "U" give "XU", so each
            // registration gets its own node.
            FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(registerActivity.dateTime + userId).setValue(map);
            // Map.of builds an immutable map and throws on null values, so fullName and
            // pendingValue must be non-null here.
            FirebaseDatabase.getInstance().getReference().child("Users").child(userId).setValue(Map.of("id", userId, "username", registerActivity.fullName,
                    "imageURL", "default", "status", "offline", "search", registerActivity.pendingValue));
            SharedPreferences.Editor editor = registerActivity.getSharedPreferences("register", Context.MODE_PRIVATE).edit();
            editor.putString("Name", registerActivity.fullName);
            editor.putString("Mobile", registerActivity.mobile);
            editor.putString("EMail", registerActivity.email);
            // commit writes to disk synchronously, unlike the apply used at logout.
            editor.commit();
            Toast.makeText(registerActivity,"Email Verification Sent to Your Email",Toast.LENGTH_LONG).show();
            // Signing out comes last, after every step that needs the uid has been issued.
            registerActivity.auth.signOut();
        }else{
            // Shown through the same errorText and errorToast pair used for sign-up errors.
            registerActivity.errorText.setText("\" Database is Down Please try After 30sec\"");
            registerActivity.errorToast.setView(registerActivity.errorText);
            registerActivity.errorToast.show();
        }
    }
}
