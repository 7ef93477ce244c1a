/*
 * Registration screen. onCreate applies the saved language, builds the shared red error toast and
 * binds the fields. It then hands the login link, issue link and submit button to listener
 * classes, each with its own code. validateInputs copies the four inputs into the fields fullName,
 * mobile, email and password and reports whether they pass. onStart forwards a user who already
 * has a session email to the landing page, and onResume hides the progress bar.
 */
package in.milador.fillformonline.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import app.handlers.ActionClickListener;
import app.handlers.ActionClickListener3;
import app.handlers.MultiClickListener;
import android.support.v4.media.CommonOutlines;

public class app_Register extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public Calendar calendar = Calendar.getInstance();
    public String fullName, mobile, email, password;
    public Button submitButton;
    public EditText fullNameField, mobileField, emailField, passwordField;
    public FirebaseAuth auth;
    public TextView errorText, issueText;
    public Toast errorToast;
    public class_User user;
    public Button loginButton;
    public ProgressBar progressBar;
    /**
     * Field initializers run in textual order, so calendar is set before this line uses it. The
     * value is fixed when the activity object is created.
     */
    public final String timestamp = (new SimpleDateFormat("dd-MMM-yyyy" + " " + "hh:mm:ss a"))
            .format(calendar.getTime());
    public String pendingValue;
    // Stamped at submission by updateDateTime, in the same format as timestamp.
    public String dateTime;
    /**
     * Uses a fresh Calendar instance, unlike timestamp, so each call records the moment of that
     * call.
     */
    public void updateDateTime() { dateTime = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(Calendar.getInstance().getTime()); }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);

        auth= Objects.requireNonNull(FirebaseAuth.getInstance());

        loginButton = findViewById(R.id.btnLogin);
        issueText = findViewById(R.id.anyIssue);

        SharedPreferences Preferences1 = getSharedPreferences("LanguageSettings",MODE_PRIVATE);
        String currentLanguage = Preferences1.getString("MyLanguage","");
        Locale locale = CommonOutlines.newLocale(currentLanguage);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", currentLanguage);
        editor.apply();

        errorText = new TextView(this);
        errorText.setTextColor(Color.RED);
        errorText.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        errorText.setTextSize(20);

        // Same shared-toast setup as app_Login, but placed at y -350.
        errorToast = new Toast(app_Register.this);
        errorToast.setGravity(Gravity.CENTER, 0, -350);
        errorToast.setDuration(Toast.LENGTH_LONG);

        errorToast.setDuration(Toast.LENGTH_LONG);
        Typeface hindiFont = Typeface.create("hi",Typeface.BOLD_ITALIC);
        errorText.setTypeface(hindiFont);

        progressBar = findViewById(R.id.progressBar);

        fullNameField = findViewById(R.id.etRegisterFullName);
        mobileField = findViewById(R.id.etRegisterMobile);
        emailField = findViewById(R.id.etRegisterEmail);
        passwordField = findViewById(R.id.etRegisterPassword);
        submitButton = findViewById(R.id.btnRegisterSubmit);

        loginButton.setOnClickListener(new ActionClickListener(this,6));

        issueText.setOnClickListener(new ActionClickListener3(this,9));

        // The submit button gets no direct handling here; MultiClickListener receives this
        // activity and the code 7.
        submitButton.setOnClickListener(new MultiClickListener(this,7));

    }
    /**
     * Sets the public fields fullName, mobile, email and password as a side effect, so callers can
     * read them after a true result. Checks run in order and only the first failing rule shows its
     * message: any empty field, then a password under 6 characters, then a mobile under 10
     * characters, then the email and phone patterns.
     */
    public Boolean validateInputs() {
        fullName = CommonOutlines.trimmedText(fullNameField);
        mobile = CommonOutlines.trimmedText(mobileField);
        email = CommonOutlines.trimmedText(emailField);
        password = CommonOutlines.trimmedText(passwordField);

        // For example, a filled form with password "abc12" stops at the password rule and flags
        // passwordField, even if the mobile is also too short.
        if (fullName.isEmpty() || mobile.isEmpty() || email.isEmpty() || password.isEmpty()) {
            errorText.setText("\"Please Fill all Columns \"");
            errorToast.setView(errorText);
            errorToast.show();

            return false;
        } else if (password.length() < 6) {
            errorText.setText("\" Please Enter minimum 6 characters in Password \"");
            errorToast.setView(errorText);
            errorToast.show();

            passwordField.setError("Minimum 6 characters required");

            return false;
        } else if (mobile.length() < 10) {
            // "98765" (5 characters) fails here before any pattern is tried.
            errorText.setText("\" Please Enter Correct Mobile NO \"");
            errorToast.setView(errorText);
            errorToast.show();

            mobileField.setError("Enter correct Mobile NO");

            return false;
        } else {

            String pattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*" + "@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)" + "*(\\.[A-Za-z]{2,})$";
            // The non-short-circuit & evaluates both matchers. "9876543210" passes Patterns.PHONE,
            // while an address like "user@host" fails the email pattern and shows the combined
            // message.
            if (Pattern.compile(pattern).matcher(email).matches() &  Patterns.PHONE.matcher(mobile).matches()){

                return true;
            }
            else {
                errorText.setText("\"Please Enter Correct Email id & Phone no \"");
                errorToast.setView(errorText);
                errorToast.show();

                return false;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences sh = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sh.edit();
        String session_user = sh.getString("session_email", "");

        if (!session_user.equals("")) {
            // FLAG_ACTIVITY_CLEAR_TASK clears the existing task when the landing page starts, so
            // this screen is removed along with it.
            Intent intent = new Intent(app_Register.this, landing_Page.class);
            // Clear all activities and start new task
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the progress bar each time the screen returns to the foreground, so a spinner
        // shown before leaving is not left visible on return.
        progressBar.setVisibility(View.GONE);
    }
}
