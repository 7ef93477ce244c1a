/*
 * Password-reset screen. It applies the saved language, checks the typed email and asks
 * FirebaseAuth to send a reset email. When that succeeds, it posts a record to a script endpoint
 * and opens a dialog with a mail button and a back-to-login button. The login and register buttons
 * start those activities, and the issue link is handed to ActionClickListener3. The record sent to
 * the script holds the name, email and mobile saved in the "register" preferences plus the current
 * Firebase uid, not the email typed here.
 */
package in.milador.fillformonline.User;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers2.ForgotToLoginListener;
import app.handlers2.MailChooserListener;

import in.milador.fillformonline.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.handlers.ActionClickListener3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.android.volley.toolbox.Volley;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.android.volley.toolbox.StringRequest;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.CommonOutlines;

public class app_ForgetPassword extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public EditText emailField;
    public Button resetButton;
    public Button loginButton;
    public Button registerButton;
    public FirebaseAuth auth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_forget_password_activity);

        // Reads the saved language code (empty when none is stored) and applies its Locale to the
        // base context's resources. Because this runs after setContentView, views already inflated
        // keep their text; only later resource lookups use the new locale.
        SharedPreferences Preferences1 = getSharedPreferences("LanguageSettings",MODE_PRIVATE);
        String currentLanguage = Preferences1.getString("MyLanguage","");
        Locale locale = CommonOutlines.newLocale(currentLanguage);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Writes the same value back, so a missing key ends up stored as the empty string it
        // defaulted to.
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", currentLanguage);
        editor.apply();

        loginButton = findViewById(R.id.btnLogin);
        registerButton = findViewById(R.id.btnRegister);
        TextView anyissue = findViewById(R.id.anyIssue);

        emailField = findViewById(R.id.etResetEmail);
        resetButton = findViewById(R.id.btnResetPassword);

        auth = FirebaseAuth.getInstance();

        anyissue.setOnClickListener(new ActionClickListener3(this,8));

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app_ForgetPassword.this.startActivity(new Intent(app_ForgetPassword.this, app_Login.class));
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app_ForgetPassword.this.startActivity(new Intent(app_ForgetPassword.this, app_Register.class));
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean valid;
                String URI ="https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

                final String email = CommonOutlines.trimmedText(emailField);
                if (email.isEmpty()) {
                    valid = false;
                    emailField.setError("Please Enter Email ID");
                    Toast.makeText(app_ForgetPassword.this,"Please Enter Email ID", Toast.LENGTH_LONG).show();
                } else {
                    String pattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*" + "@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)" + "*(\\.[A-Za-z]{2,})$";
                    if (Pattern.compile(pattern).matcher(email).matches()) {
                        valid = true;
                    } else {
                        // A regex mismatch only clears valid: no error text or toast is shown, so
                        // the tap does nothing visible.
                        valid = false;
                    }
                }

                if(valid) {
                    String user_email = CommonOutlines.trimmedText(emailField);
                    auth.sendPasswordResetEmail(user_email).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            final String name,emailId,mobileNo;
                            // When the task succeeded, a record goes to the script and the dialog opens;
                            // otherwise the toast adds the message from task.getException().
                            if (task.isSuccessful()) {
                                FirebaseDatabase.getInstance().getReference().child("User").child("Forget Password");
                                final Calendar cd = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
                                final String timestamp = sdf.format(cd.getTime());
                                // Each of the three values defaults to the empty string when the
                                // "register" preferences lack it, and that empty string is then
                                // sent as-is.
                                final SharedPreferences sh = app_ForgetPassword.this.getSharedPreferences("register", MODE_PRIVATE);
                                name = sh.getString("Name","");
                                emailId = sh.getString("EMail","");
                                mobileNo = sh.getString("Mobile","");

                                // 1 is Volley's Request.Method.POST, so the map from getParams
                                // below becomes the form body.
                                final Request reset = new StringRequest(1, URI, new ResetResponseListener(), new ResetErrorListener()) {
                                    @Override
                                    public Map<String,String> getParams(){
                                        Map<String,String> params = new HashMap<>();

                                        String userId = auth.getUid();

                                        params.put("action","forgetItem");
                                        params.put("Name",name);
                                        params.put("Mobile",mobileNo);
                                        params.put("EmailId",emailId);
                                        params.put("Userid",userId);

                                        return  params;
                                    }
                                };

                                reset.retryPolicy=new DefaultRetryPolicy(50000,0);
                                // A new RequestQueue is made for this single request. Its reply
                                // and any error go to ResetResponseListener and
                                // ResetErrorListener, which ignore them.
                                Volley.newRequestQueue(app_ForgetPassword.this.getBaseContext()).add(reset);

                                // The dialog opens right after queueing without waiting for the
                                // script, so the script's result never changes what the user sees.
                                MailDialogue();
                            } else {
                                // On failure, the text from FirebaseAuth's exception is appended
                                // under the fixed "not registered" message, whatever the actual
                                // cause was.
                                String message = task.getException().getMessage();
                                Toast.makeText(app_ForgetPassword.this, "Email ID Not Registered,\nPlease Enter Registered Email ID\n\n"+message, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }

            }
        });
    }
    /**
     * Builds the post-reset dialog from the dialog_forgetpassword layout. It wires the mail button
     * to MailChooserListener and the login button to ForgotToLoginListener, both given this
     * activity.
     */
    public void MailDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        // Tapping outside will not dismiss the dialog, so the user leaves through one of its two
        // buttons or the back key.
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_forgetpassword, null);

        Button Mail = dialogLayout.findViewById(R.id.tapMail);
        Button backTo= dialogLayout.findViewById(R.id.tapLogin);

        Mail.setOnClickListener(new MailChooserListener(this));
        backTo.setOnClickListener(new ForgotToLoginListener(this));

        dialog.setView(dialogLayout);
        dialog.show();
    }
}
