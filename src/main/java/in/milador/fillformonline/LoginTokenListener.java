/*
 * Continues login once a token task completes. On success it signs in with the stored email and
 * password. After sign-in it logs the login under User/Login and writes the user's status under
 * Admin/Login Status. It then queues a RegisterRequest through Volley, saves session preferences,
 * and replaces the task stack with the landing page. The token must arrive before sign-in is
 * attempted, and every later step runs only inside the sign-in callback.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.LandingPage.landing_Page;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.FirebaseDatabase;

public final class LoginTokenListener implements OnCompleteListener<String> {
    public final app_Register_Login loginActivity;
    /**
     * The credentials are captured when the token request starts and replayed into
     * signInWithEmailAndPassword once a token arrives.
     */
    public final String email;
    public final String password;

    public LoginTokenListener(app_Register_Login loginActivity, String email, String password) {
        this.loginActivity = loginActivity;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            StringBuilder message = new StringBuilder();
            message.append("Token Failed");
            message.append(task.getException().toString());
            // The failure toast shows the fixed prefix followed directly by the exception's
            // toString, with no separator.
            Toast.makeText(this.loginActivity, message.toString(), Toast.LENGTH_SHORT).show();
        } else {
            if (!task.isSuccessful()) {
                return;
            }

            // Declared final so the nested sign-in callback can capture it; the token goes into
            // the class_User record and the registration request.
            final String token = task.getResult();
            this.loginActivity.auth.signInWithEmailAndPassword(this.email, this.password).addOnCompleteListener(new OnCompleteListener<Object>() {
                @Override
                public final void onComplete(Task<Object> signInTask) {
                    if (signInTask.isSuccessful()) {
                        String userId = FirebaseAuth.getInstance().getUid();
                        SharedPreferences registerPrefs = loginActivity.getSharedPreferences("register", Context.MODE_PRIVATE);
                        String name = null;
                        String mobile = null;
                        // Name and mobile stay null unless both keys exist in the register
                        // preferences, and those nulls flow into the database writes, the user
                        // record and the request.
                        if (registerPrefs.contains("Name") && registerPrefs.contains("Mobile")) {
                            name = registerPrefs.getString("Name", "");
                            mobile = registerPrefs.getString("Mobile", "");
                        }

                        Calendar calendar = Calendar.getInstance();
                        // The time uses a 12-hour clock with an AM/PM marker and the default
                        // locale. It is joined to the uid with no separator, so each login gets
                        // its own child key: the formatted time followed directly by the uid.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
                        String loginTime = dateFormat.format(calendar.getTime());
                        loginActivity.loginRef = FirebaseDatabase.getInstance().getReference().child("User");
                        loginActivity.loginRef.child("Login").child(loginTime + userId).child("LoginID").setValue(email);
                        loginActivity.loginRef.child("Login").child(loginTime + userId).child("Name").setValue(name);
                        loginActivity.loginRef.child("Login").child(loginTime + userId).child("Phone No").setValue(mobile);
                        loginActivity.registerRef = FirebaseDatabase.getInstance().getReference().child("Admin").child("Login Status");
                        // The record is written whole under Admin/Login Status keyed by uid, so
                        // each login replaces that user's earlier status.
                        loginActivity.user = new class_User(loginTime, name, mobile, email, token, null, userId);
                        loginActivity.registerRef.child(userId).setValue(loginActivity.user);

                        // The request is queued after the database writes are issued; its
                        // listeners ignore both outcomes, so registration never changes the login
                        // result.
                        Request request = new RegisterRequest(loginActivity, new RegisterResponseListener(), new RegisterErrorListener(), name, mobile, email, password, userId, token);
                        request.retryPolicy = new DefaultRetryPolicy(50000, 0);
                        Volley.newRequestQueue(loginActivity).add(request);
                        // The session preferences receive the id and name of this class_User built
                        // here, not values from the signed-in account.
                        class_User sessionUser = new class_User(12, "SampleUser");
                        SharedPreferences.Editor editor = loginActivity.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
                        int id = sessionUser.getId();
                        String sessionName = sessionUser.getName();
                        editor.putInt("session_user", id).commit();
                        editor.putString("session_email", sessionName).commit();
                        Intent intent = new Intent(loginActivity, landing_Page.class);
                        // NEW_TASK with CLEAR_TASK empties the existing task, so pressing back on
                        // the landing page cannot return to the login screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        loginActivity.startActivity(intent);
                        Toast.makeText(loginActivity, "Login Successfully", Toast.LENGTH_LONG).show();
                        loginActivity.progressBar.setVisibility(View.GONE);
                    } else {
                        // A failed sign-in reuses the activity's prepared toast, with messageView
                        // set as its custom view.
                        loginActivity.progressBar.setVisibility(View.GONE);
                        loginActivity.messageView.setText("\" Login Failed, Incorrect Email ID or Password \"");
                        loginActivity.toast.setView(loginActivity.messageView);
                        loginActivity.toast.show();
                    }

                }
            });
        }

    }
}
