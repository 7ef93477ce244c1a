/*
 * Sign-in screen. It applies the saved language, validates the typed email and password and, when
 * both pass, shows the progress bar and fetches the Firebase Messaging token. The rest of sign-in
 * is handed to LoginTokenListener. Every validation failure reuses one red TextView shown through
 * one long-lived Toast, replacing its text each time. onStart skips the screen when "myPref"
 * already holds a session email.
 */
package in.milador.fillformonline.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers2.LoginTokenListener;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.R;

import java.util.Locale;
import java.util.regex.Pattern;

import app.handlers.MultiClickListener;
import android.support.v4.media.CommonOutlines;

public class app_Login extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public EditText emailInput, passwordInput;
    public Toast errorToast;
    public TextView errorText;
    public FirebaseAuth auth;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        auth = FirebaseAuth.getInstance();

        // Built in code rather than from the layout; each error branch below sets its text and
        // reattaches it with setView before show.
        errorText = new TextView(this);
        errorText.setTextColor(Color.RED);
        errorText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        errorText.setTextSize(20);

        errorToast = new Toast(app_Login.this);
        // The y offset of -280 lifts the toast above the centre of the screen.
        errorToast.setGravity(Gravity.CENTER,0,-280);
        errorToast.setDuration(Toast.LENGTH_LONG);

        Typeface hindiFont = Typeface.create("hi",Typeface.BOLD_ITALIC);
        errorText.setTypeface(hindiFont);

        // Same language step as the other user screens. It runs after setContentView, so only
        // resources looked up later use the new locale.
        SharedPreferences Preferences1 = getSharedPreferences("LanguageSettings",MODE_PRIVATE);
        String currentLanguage = Preferences1.getString("MyLanguage","");
        Locale locale = CommonOutlines.newLocale(currentLanguage);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", currentLanguage);
        editor.apply();

        progressBar = findViewById(R.id.progressBar);

        ScrollView sv = findViewById(R.id.coordinator);

        emailInput = findViewById(R.id.etLoginEmail);
        passwordInput = findViewById(R.id.etLoginPassword);
        Button loginButton = findViewById(R.id.btnLogin);
        TextView tvForgot = findViewById(R.id.tvForgotPassword);

        TextView anyissue = findViewById(R.id.anyIssue);
        anyissue.setOnClickListener(new MultiClickListener(this,6));

        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(app_Login.this,app_ForgetPassword.class));
            }
        });

        Button register = findViewById(R.id.btnRegisterHere);

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(app_Login.this,app_Register.class ));
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final String userEmail = CommonOutlines.trimmedText(emailInput);
                final String userPassword = CommonOutlines.trimmedText(passwordInput);

                // The non-short-circuit | evaluates both equals calls; either empty field is
                // enough to stop here.
                if (userEmail.equals("") | userPassword.equals("")) {

                    errorText.setText("\" Please Enter Email and Password \"");
                    errorToast.setView(errorText);
                    errorToast.show();

                } else {

                    String pattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*" + "@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)" + "*(\\.[A-Za-z]{2,})$";
                    if (!Pattern.compile(pattern).matcher(userEmail).matches()){

                        errorText.setText("\" Please Enter Correct Email Id\"");
                        errorToast.setView(errorText);
                        errorToast.show();

                    } else {

                        // Length counts characters of the text from trimmedText: "abcde" (5) is
                        // rejected, "abcdef" (6) goes on.
                        if (userPassword.length() < 6){

                                errorText.setText("\" Please Enter Password more than 5 digits\"");
                                errorToast.setView(errorText);
                                errorToast.show();

                        }else {

                            progressBar.setVisibility(View.VISIBLE);
                            // The progress bar becomes visible before the asynchronous token
                            // request. LoginTokenListener receives the activity, the email and the
                            // password once the token task completes.
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginTokenListener(app_Login.this, CommonOutlines.trimmedText(emailInput), passwordInput.getText().toString()));
                        }

                    }
                }
            }    });
    }

    @Override
    public void onStart() {
        super.onStart();

        // A non-empty session_email in "myPref" marks an existing session. The landing page opens
        // in a fresh task, and finish removes this screen.
        SharedPreferences sh = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sh.edit();
        String session_user = sh.getString("session_email", "");

        if (!session_user.equals("")) {
            Intent intent = new Intent(app_Login.this, landing_Page.class);
            // Clear all activities and start new task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

}
