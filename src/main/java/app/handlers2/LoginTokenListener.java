/*
 * Completion handler for a token task. Once a token arrives, it signs in with the captured email
 * and password through the activity's auth object. On success it queues a Volley request carrying
 * the registered name and mobile, the field text, the uid and the token. It then writes session
 * values into the "myPref" preferences and opens the landing page on a fresh task. On failure it
 * hides the progress bar and shows the activity's custom error toast.
 */
package app.handlers2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.User.app_Login;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public final class LoginTokenListener implements OnCompleteListener<String> {

    /**
     * The login activity supplies auth, the input views, the progress bar, preferences and the
     * Context for every call below.
     */
    public final app_Login login;
    /**
     * These credentials are captured at construction and used for signInWithEmailAndPassword. The
     * request below instead reads the current text of the input fields.
     */
    public final String email;
    public final String password;

    @Override
    public final void onComplete(final Task<String> task) {
        // When task.isSuccessful() is false only a toast with task.getException() is shown and no sign-in is tried.
        if (!task.isSuccessful()) {
            Toast.makeText(this.login, ("Token Failed" + task.getException().toString()), Toast.LENGTH_SHORT).show();
        } else {
            if (task.isSuccessful()) {
                // Declared final so the anonymous sign-in callback can capture it.
                final String token = task.getResult();
                this.login.auth.signInWithEmailAndPassword(this.email, this.password).addOnCompleteListener(new OnCompleteListener<Object>() {
                    @Override
                    public final void onComplete(Task<Object> signInTask) {
                        if (signInTask.isSuccessful()) {
                            String uid = FirebaseAuth.getInstance().getUid();
                            SharedPreferences registerPrefs = login.getSharedPreferences("register", Context.MODE_PRIVATE);
                            String name;
                            String mobile;
                            // Both keys must exist. If either is missing, name and mobile are both
                            // sent as null rather than as empty strings.
                            if (registerPrefs.contains("Name") && registerPrefs.contains("Mobile")) {
                                name = registerPrefs.getString("Name", "");
                                mobile = registerPrefs.getString("Mobile", "");
                            } else {
                                name = null;
                                mobile = null;
                            }
                            String enteredEmail = login.emailInput.getText().toString();
                            String enteredPassword = login.passwordInput.getText().toString();
                            Calendar calendar = Calendar.getInstance();
                            new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());
                            Request request = new UserDataRequest(login, new StringResponseListener(), new ErrorListener(),
                                    name, mobile, enteredEmail, enteredPassword, uid, token);
                            // The retry policy is set before add(), because the queue may dispatch
                            // the request as soon as it is added.
                            request.retryPolicy = new DefaultRetryPolicy(50000, 0);
                            // A new queue is created for each login. add() returns at once, so the
                            // code below runs without waiting for the server's reply.
                            Volley.newRequestQueue(login).add(request);
                            class_User user = new class_User(12, "demo_user");
                            SharedPreferences settings = login.getSharedPreferences("myPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            // Each put is committed on its own with the synchronous commit(), so
                            // the id is written to disk before the name is.
                            editor.putInt("session_user", user.getId()).commit();
                            editor.putString("session_email", user.getName()).commit();
                            Intent intent = new Intent(login, landing_Page.class);
                            // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the
                            // landing page cannot return to login.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            login.startActivity(intent);
                            Toast.makeText(login, "Login Successfully", Toast.LENGTH_LONG).show();
                            login.progressBar.setVisibility(View.GONE);
                            login.finish();
                        } else {
                            // The failure path keeps the user on the login screen with the spinner
                            // hidden, so another attempt can be made.
                            login.progressBar.setVisibility(View.GONE);
                            login.errorText.setText("\" Login Failed, Incorrect Email ID or Password \"");
                            // The error TextView is set as the toast's custom view each time
                            // before show().
                            login.errorToast.setView(login.errorText);
                            login.errorToast.show();
                        }

                    }
                });
            }
        }
    }

    public LoginTokenListener(app_Login activity, String email, String password) {
        this.login = activity;
        this.email = email;
        this.password = password;
    }
}
