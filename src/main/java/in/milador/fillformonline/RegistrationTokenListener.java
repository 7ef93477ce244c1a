/*
 * Registration step that runs when a registration-token task completes on the RegisterLogin
 * screen. A failed token task toasts its exception. Otherwise the token is kept and a Firebase
 * account is created from the stored email and password. On success, the new user gets a
 * verification email, a class_User record goes to Admin/UserRegister/<uid>, and a
 * RegisterLoginRequest carrying the token is queued through Volley. The screen then switches from
 * the register card to the login card. On failure the same switch happens with an
 * already-registered message, so after a good token task the user ends on the login form either
 * way.
 */
package in.milador.fillformonline;

import android.view.View;
import android.widget.Toast;

import in.milador.fillformonline.Class.class_User;

import java.util.Objects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;

public final class RegistrationTokenListener
        implements OnCompleteListener<String> {
    public final RegisterLogin login;

    public final String email;

    public final String password;

    @Override
    public final void onComplete(final Task<String> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(this.login, "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!task.isSuccessful()) {
            return;
        }
        // Final so the account-creation callback can put it in both the database record and the
        // Volley request.
        final String registrationToken = task.getResult();

        this.login.auth
                .createUserWithEmailAndPassword(this.email, this.password)
                .addOnCompleteListener(new OnCompleteListener<Object>() {
                    @Override
                    public final void onComplete(Task<Object> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser firebaseUser = login.auth.currentUser;
                            // When currentUser is null the verification mail is skipped, but the
                            // rest of the success path still runs.
                            if (firebaseUser != null) {
                                firebaseUser.sendEmailVerification().addOnCompleteListener(new RegistrationCompleteListener(login, registrationToken));
                            }
                            login.validateRegisterForm();
                            String userId = login.auth.getUid();
                            DatabaseReference userRegisterRef = CommonOutlines.databaseChild("Admin", "UserRegister");
                            // Built from the screen's timestamp, fullName, mobile and email, plus
                            // the token, a null sixth argument and the uid. The same object is
                            // kept in login.currentUser.
                            login.currentUser = new class_User(
                                    login.timestamp, login.fullName, login.mobile,
                                    login.email, registrationToken, null, userId);
                            userRegisterRef.child(userId).setValue(login.currentUser);
                            Request request = new RegisterLoginRequest(login, new RegisterResponseListener(), new RegisterErrorListener(), registrationToken);
                            // 50000 ms timeout and 0 retries, as in UserDataListener, so Volley
                            // does not resend the registration on a slow reply.
                            request.retryPolicy = new DefaultRetryPolicy(50000, 0);
                            Volley.newRequestQueue(login).add(request);
                            Objects.requireNonNull(login.auth);
                            Toast.makeText(login, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();
                            login.registerLayout.setVisibility(View.GONE);
                            login.loginLayout.setVisibility(View.VISIBLE);
                            login.registerCard.setVisibility(View.GONE);
                            login.loginCard.setVisibility(View.VISIBLE);
                            // The highlight moves to the login tab: it gets the rounded-corner
                            // background, and the register tab's background is cleared with
                            // resource id 0.
                            login.loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                            login.registerTab.setBackgroundResource(0);
                        } else {
                            login.progressBar.setVisibility(View.GONE);
                            // Every account-creation failure lands here and shows the
                            // already-registered text, whatever the exception was.
                            login.messageView.setText("Email-ID Already Registered,Please Login");
                            login.registerLayout.setVisibility(View.GONE);
                            login.loginLayout.setVisibility(View.VISIBLE);
                            login.registerCard.setVisibility(View.GONE);
                            login.loginCard.setVisibility(View.VISIBLE);
                            login.loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                            login.registerTab.setBackgroundResource(0);
                            // The shared toast carries no view of its own, so messageView is set
                            // before show.
                            login.toast.setView(login.messageView);
                            login.toast.show();
                        }

                    }
                });
    }

    public RegistrationTokenListener(RegisterLogin login, String email, String password) {
        this.login = login;
        this.email = email;
        this.password = password;
    }
}
