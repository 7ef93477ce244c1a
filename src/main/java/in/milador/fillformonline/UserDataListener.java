/*
 * Final login step that receives the one-time read of a user's Admin/UserRegister record. A failed
 * read, or a record with no name child, toasts "No User found" and signs the Firebase user out.
 * Otherwise it copies name and phone onto the RegisterLogin screen and writes login details to
 * User/Login/<uid> and Admin/Login Status/<uid>. It also sets a Firestore User/<uid> document,
 * posts the user to a script endpoint through Volley, and records the login in shared preferences.
 * Finally it opens BaseNavActivity on a cleared task.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.CommonOutlines;

public final class UserDataListener
        implements OnCompleteListener<DataSnapshot> {
    public final RegisterLogin login;

    /**
     * Firebase uid, used as the child or document key for every write below.
     */
    public final String userId;

    /**
     * Registration token from RegisterTokenListener, stored with each record and sent in the POST.
     */
    public final String token;

    public UserDataListener(RegisterLogin login, String userId, String token) {
        this.login = login;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final void onComplete(Task<DataSnapshot> task) {
        if (!task.isSuccessful()) {
            Log.e("firebase", "Error getting data", task.getException());
            Toast.makeText(this.login, "No User found", Toast.LENGTH_LONG).show();
            // Sign-out undoes the sign-in made in RegisterTokenListener, so no user without a
            // readable record stays logged in.
            FirebaseAuth.getInstance().signOut();
            return;
        }
        else {
            // A name child is the test for a valid registration record. phoneno has no check of
            // its own, and getValue returns null when that child is absent.
            if (task.getResult().hasChild("name")) {
                Log.e("firebase", "User data received");

                this.login.storedName = task.getResult().child("name").getValue(String.class);
                this.login.storedPhone = task.getResult().child("phoneno").getValue(String.class);
                // Email and password come from the login form fields, not from the database
                // record.
                final String email = this.login.loginEmailInput.getText().toString();
                final String password = this.login.loginPasswordInput.getText().toString();
                Calendar calendar = Calendar.getInstance();
                // The pattern gives day, short month name, year and 12-hour time with an AM/PM
                // marker, in the default locale. It stamps the Login Status record.
                final String loginTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());

                // loginRef is kept on the screen and points at the User node; the three writes
                // fill User/Login/<uid> with login id, name and phone.
                this.login.loginRef = FirebaseDatabase.getInstance().getReference().child("User");
                this.login.loginRef.child("Login").child(userId).child("LoginID").setValue(email);
                this.login.loginRef.child("Login").child(userId).child("Name").setValue(this.login.storedName);
                this.login.loginRef.child("Login").child(userId).child("Phone No").setValue(this.login.storedPhone);
                this.login.loginStatusRef = CommonOutlines.databaseChild("Admin", "Login Status");
                // This class_User takes the fresh loginTime, whereas the Firestore document below
                // uses login.timestamp for DateTime.
                this.login.currentUser = new class_User(loginTime, this.login.storedName, this.login.storedPhone, email, token, null, userId);
                this.login.loginStatusRef.child(userId).setValue(this.login.currentUser);

                // Copied into finals so the anonymous request can read them when Volley builds the
                // request body later.
                final String userName = this.login.storedName;
                final String userPhone = this.login.storedPhone;
                Log.e("TAGfre11", "onComplete: ");
                Map<String, String> userDocument = new HashMap<>();
                userDocument.put("Name", this.login.storedName);
                userDocument.put("Mobile", this.login.storedPhone);
                userDocument.put("EmailId", email);
                userDocument.put("Password", password);
                userDocument.put("Userid", userId);
                userDocument.put("DateTime", this.login.timestamp);
                userDocument.put("Token", this.token);
                userDocument.put("Type", "Student");
                Log.e("TAGfre11", "onComplete:22 ");

                // set without merge replaces the whole document at User/<uid> with these eight
                // string fields.
                FirebaseFirestore.getInstance().collection("User").document(userId).set(userDocument);
                Log.e("TAGfre11", "onComplete: ss");
                // 1 = POST
                Request request = new StringRequest(1, "https://script.google.com/macros/s/SCRIPT_DEPLOYMENT_ID/exec",

                        new SuccessListener(),

                        new RegisterErrorListener()

                ) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        UserDataListener.this.login.auth.getUid();
                        params.put("action", "addItem");
                        params.put("Name", userName);
                        params.put("Mobile",  userPhone);
                        params.put("EmailId", email);
                        params.put("Userid", UserDataListener.this.userId);
                        params.put("Token", UserDataListener.this.token);

                        return params;
                    }
                };
                // 50 seconds, no retries
                int socketTimeout = 50000;
                request.retryPolicy = new DefaultRetryPolicy(socketTimeout, 0);
                Volley.newRequestQueue(this.login).add(request);

                // commit writes synchronously, so the type key is saved before the next screen
                // starts.
                SharedPreferences.Editor typeEditor = this.login.prefs.edit();
                typeEditor.putString("type", "User");
                typeEditor.commit();
                Log.e("TAGnew", "onComplete: "+token);
                class_User user = new class_User(12, "DemoUser");
                // app_Register_Login.onStart reads session_email from myPref, and a non-empty
                // value sends later launches straight to landing_Page.
                SharedPreferences.Editor editor = login.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
                int sessionUser = user.getId();
                String sessionEmail = user.getName();
                editor.putInt("session_user", sessionUser).commit();
                editor.putString("session_email", sessionEmail).commit();
                Toast.makeText(this.login, "Login Successfully", Toast.LENGTH_LONG).show();
                login.progressBar.setVisibility(View.GONE);
                Intent intent = new Intent(login, BaseNavActivity.class);
                // NEW_TASK with CLEAR_TASK removes the login screen from the back stack, so Back
                // from BaseNavActivity does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                login.startActivity(intent);

                Log.e("TAGfre11", "onComplete: 55");

            }
            else {
                // A successful read with no name child means this uid has no registration record,
                // and it is handled like a failed read.
                Log.e("firebase", "Error getting datagetResult" ,
                        task.getException());
                Toast.makeText(this.login, "No User found", Toast.LENGTH_LONG).show();
                FirebaseAuth.getInstance().signOut();
            }

        }
    }
}
