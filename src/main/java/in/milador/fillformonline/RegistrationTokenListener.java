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

    public final String userId;

    public final String token;

    @Override
    public final void onComplete(final Task<String> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(this.login, "Token Failed" + task.getException().toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!task.isSuccessful()) {
            return;
        }
        final String registrationToken = task.getResult();

        this.login.auth
                .createUserWithEmailAndPassword(this.userId, this.token)
                .addOnCompleteListener(new OnCompleteListener<Object>() {
                    @Override
                    public final void onComplete(Task<Object> task) {
                        if (task.isSuccessful()) {
                            RegisterLogin login = RegistrationTokenListener.this.login;
                            String tokenValue = registrationToken;
                            FirebaseUser firebaseUser = login.auth.currentUser;
                            if (firebaseUser != null) {
                                firebaseUser.sendEmailVerification().addOnCompleteListener(new RegistrationCompleteListener(login, tokenValue));
                            }
                            login = RegistrationTokenListener.this.login;
                            tokenValue = registrationToken;
                            login.validateRegisterForm();
                            String userId = login.auth.getUid();
                            DatabaseReference databaseRef2 = CommonOutlines.databaseChild("Admin", "UserRegister");
                            login.currentUser = new class_User(
                                    login.timestamp, login.fullName, login.mobile,
                                    login.email, tokenValue, null, userId);
                            databaseRef2.child(userId).setValue(login.currentUser);
                            Request request = new RegisterRequest2(RegistrationTokenListener.this.login, new StringResponseListener(), new NoOpErrorListener(), registrationToken);
                            request.retryPolicy = (new DefaultRetryPolicy(50000, 0));
                            Volley.newRequestQueue(RegistrationTokenListener.this.login).add(request);
                            Objects.requireNonNull(RegistrationTokenListener.this.login.auth);
                            Toast.makeText(RegistrationTokenListener.this.login, "Registered Successfully, Please Login", Toast.LENGTH_LONG).show();
                            RegistrationTokenListener.this.login.registerLayout.setVisibility(View.GONE);
                            RegistrationTokenListener.this.login.loginLayout.setVisibility(View.VISIBLE);
                            RegistrationTokenListener.this.login.registerCard.setVisibility(View.GONE);
                            RegistrationTokenListener.this.login.loginCard.setVisibility(View.VISIBLE);
                            RegistrationTokenListener.this.login.loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                            RegistrationTokenListener.this.login.registerTab.setBackgroundResource(0);
                        } else {
                            RegistrationTokenListener.this.login.progressBar.setVisibility(View.GONE);
                            RegistrationTokenListener.this.login.messageView.setText("Email-ID Already Registered,Please Login");
                            RegistrationTokenListener.this.login.registerLayout.setVisibility(View.GONE);
                            RegistrationTokenListener.this.login.loginLayout.setVisibility(View.VISIBLE);
                            RegistrationTokenListener.this.login.registerCard.setVisibility(View.GONE);
                            RegistrationTokenListener.this.login.loginCard.setVisibility(View.VISIBLE);
                            RegistrationTokenListener.this.login.loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                            RegistrationTokenListener.this.login.registerTab.setBackgroundResource(0);
                            RegistrationTokenListener.this.login.toast.setView(RegistrationTokenListener.this.login.messageView);
                            RegistrationTokenListener.this.login.toast.show();
                        }

                    }
                });
    }

    public RegistrationTokenListener(RegisterLogin login, String userId, String token) {
        this.login = login;
        this.userId = userId;
        this.token = token;
    }
}
