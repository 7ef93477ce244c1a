/*
 * Runs when a messaging-token request completes. On success it creates a Firebase account from the
 * stored email and password. For a new account it then sends a verification e-mail, writes a user
 * record under Admin/UserRegister keyed by uid, requests a token again for login, and queues a
 * registration request through Volley. It reads many fields of the app_Register_Login activity it
 * was built with (auth, dateTime, fullName, mobile, progressBar, toast), so those must already be
 * set when the task finishes.
 */
package in.milador.fillformonline;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import in.milador.fillformonline.Class.class_User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ShortLinkOutlines;

public final class RegisterCallback implements OnCompleteListener<String> {
    public final app_Register_Login activity;
    public final String email, password;

    public RegisterCallback(final app_Register_Login activity, final String email, final String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onComplete(final Task<String> task) {
        // A failed token task ends here after showing its exception text, so no account is created
        // without a token.
        if (!task.isSuccessful()) {
            Toast.makeText(this.activity, ShortLinkOutlines.newStringBuilder("Token Failed").append(task.getException().toString()).toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!task.isSuccessful()) return;
        // The same token goes into the stored user record and into the registration request.
        final String token = task.getResult();
        // We register the new user ----------------------------------------------------------------
        this.activity.auth.createUserWithEmailAndPassword(this.email, this.password).addOnCompleteListener(createTask -> {
            if (createTask.isSuccessful()) {
                final FirebaseUser user = this.activity.auth.currentUser;
                if (user != null) {
                    user.sendEmailVerification().addOnCompleteListener(new RegistrationVerifyListener(this.activity, token));
                }

                // store the new user under Admin/UserRegister/<uid>
                this.activity.validateInputs();
                final String uid = this.activity.auth.getUid();
                final DatabaseReference reference = CommonOutlines.databaseChild("Admin", "UserRegister");
                this.activity.user = new class_User(this.activity.dateTime, this.activity.fullName,
                        this.activity.mobile, this.activity.email, token, null, uid);
                // setValue replaces whatever is already stored at this uid path instead of merging
                // into it.
                reference.child(uid).setValue(this.activity.user);

                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginTokenListener(this.activity, this.activity.email, this.activity.password));

                final Request request = new RegistrationRequest(this.activity, new RegisterResponseListener(),
                        new RegisterErrorListener(), token);
                // The values 50000 and 0 go to Volley's retry policy, which reads them as a
                // 50-second timeout with no retries.
                request.retryPolicy = new DefaultRetryPolicy(50000, 0);

                // Add the request to the RequestQueue.
                Volley.newRequestQueue(this.activity).add(request);

                Toast.makeText(this.activity, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();


            } else {
                // Every unsuccessful creation takes this branch, whatever the cause, and the
                // progress bar is hidden before the message is shown.
                this.activity.progressBar.setVisibility(View.GONE);

                this.activity.messageView.setText("Email-ID Already Registered,Please Login");
                this.activity.toast.setView(this.activity.messageView);
                this.activity.toast.show();
            }
        });
        // We register the new user ----------------------------------------------------------------
    }
}
