/*
 * Registration screen activity. onCreate applies the saved app language to resources, builds a red
 * custom toast for validation messages, binds the form views, and wires the login, help and submit
 * buttons to sb listeners. validateInputs trims the four fields and reports the first problem it
 * meets through that toast. onStart leaves the screen at once when a session email is stored, and
 * onResume hides the progress bar.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.LandingPage.landing_Page;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;
import sb.OpenLoginClickListener;
import sb.RegisterHelpClickListener;
import sb.RegisterSubmitClickListener;

public class app_Register_Login extends AppCompatActivity {
    public class_User user;
    public Calendar calendar;
    /**
     * Fixed when the activity object is constructed, not when the form is submitted.
     */
    public final String dateTime;
    public EditText fullNameInput,mobileInput,emailInput,passwordInput;
    public Button submitButton, loginButton;
    public TextView anyIssueView;
    public ProgressBar progressBar;
    public FirebaseAuth auth;
    public String fullName, mobile, email, password;
    public static final int defaultValue = 0;
    public DatabaseReference registerRef;
    /**
     * Built without a view; messageView is set as its view before each show.
     */
    public Toast toast;
    public TextView messageView;
    public DatabaseReference loginRef;

    public app_Register_Login() {
        this.calendar = Calendar.getInstance();
        this.dateTime = (new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a")).format(this.calendar.getTime());
    }

    /**
     * Returns true only when all four trimmed fields are non-empty, the password has at least 6
     * characters, the mobile has at least 10, the email matches the pattern below and the mobile
     * matches Patterns.PHONE. Every other path shows one message and returns false. Checks run in
     * that order, so a 5-character password gives only the minimum-6 message, whatever the mobile
     * or email hold.
     */
    public final Boolean validateInputs() {
        // Trimmed values go into the public fields rather than locals, so they stay readable after
        // this call.
        fullName = CommonOutlines.trimmedText(fullNameInput);
        mobile = CommonOutlines.trimmedText(mobileInput);
        email = CommonOutlines.trimmedText(emailInput);
        password = CommonOutlines.trimmedText(passwordInput);

        if (!fullName.isEmpty() &&
                !mobile.isEmpty() &&
                !email.isEmpty() &&
                !password.isEmpty())
        {
            if (password.length() < 6)
            {
                messageView.setText("\" Please Enter minimum 6 characters in Password \"");
                toast.setView(messageView);
                toast.show();
                passwordInput.setError("Minimum 6 characters required");
            }else if(mobile.length() >= 10) {

                // The local part is letters, digits, underscore, hyphen or plus, with optional
                // dot-separated parts. After the @ comes a domain of letters, digits and hyphens
                // ending in a dot plus at least two letters, so a value without that suffix fails.
                Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

                Matcher emailMatcher = pattern.matcher(email);

                Matcher phoneMatcher = Patterns.PHONE
                        .matcher(mobile);

                // Both must match, and the single message does not say which one failed.
                if (emailMatcher.matches() && phoneMatcher.matches()) {
                    return true;
                } else {
                    messageView.setText("\"Please Enter Correct Email id & Phone no \"");
                    toast.setView(messageView);
                    toast.show();
                }
            }
            else
            {
                // Reached when the trimmed mobile has fewer than 10 characters, for example 9
                // digits.
                messageView.setText("\" Please Enter Correct Mobile NO \"");
                toast.setView(messageView);
                toast.show();
                mobileInput.setError("Enter correct Mobile NO");
            }
        }else {
            // One empty field is enough, including a field that held only spaces before trimming.
            messageView.setText("\"Please Fill all Columns \"");
            toast.setView(messageView);
            toast.show();
        }
        return false;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_register_login_activity);
        this.auth = FirebaseAuth.getInstance();
        // An empty string is the default when no language was saved, and it goes to
        // CommonOutlines.newLocale unchanged.
        String language = this.getSharedPreferences("LanguageSettings", MODE_PRIVATE).getString("MyLanguage", "");

        Locale locale = CommonOutlines.newLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        Resources resources = this.getBaseContext().getResources();
        DisplayMetrics metrics = this.getBaseContext().getResources().getDisplayMetrics();
        // Applies the locale to the base context's resources using the current display metrics.
        resources.updateConfiguration(config, metrics);
        SharedPreferences.Editor editor = this.getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", language);
        editor.apply();

        // The toast's custom view: red text, accent-colored background, size 20, bold-italic.
        messageView = new TextView(this);
        messageView.setTextColor(Color.RED);
        messageView.setBackgroundColor(getResources().getColor(
                R.color.colorAccent));
        messageView.setTextSize(20);
        this.toast = new Toast(this);
        // Centered, then moved 350 pixels up.
        toast.setGravity(Gravity.CENTER,0,-350);
        toast.setDuration(Toast.LENGTH_LONG);
        Typeface tf = Typeface.create("hi", Typeface.BOLD_ITALIC);
        toast.setDuration(Toast.LENGTH_LONG);
        messageView.setTypeface(tf);
        this.progressBar = this.findViewById(R.id.progressBarRegisterLogin);
        fullNameInput = findViewById(R.id.etRegisterLoginFullName);
        mobileInput = findViewById(R.id.etRegisterLoginMobile);
        emailInput = findViewById(R.id.etRegisterLoginEmail);
        passwordInput = findViewById(R.id.etRegisterLoginPassword);
        submitButton = findViewById(R.id.btnRegisterLoginSubmit);
        loginButton = findViewById(R.id.btnRegisterLogin);
        anyIssueView = findViewById(R.id.anyIssueRegisterLogin);
        loginButton.setOnClickListener(new OpenLoginClickListener(this,11 ));
        anyIssueView.setOnClickListener(new RegisterHelpClickListener(this,9 ));
        submitButton.setOnClickListener(new RegisterSubmitClickListener(
                this,7));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // UserDataListener writes session_email to myPref after a successful login.
        SharedPreferences sp = this.getSharedPreferences("myPref", MODE_PRIVATE);
        sp.edit();
        String sessionEmail = sp.getString("session_email", "");
        if (!sessionEmail.equals("")) {
            Intent intent = new Intent(this, landing_Page.class);
            // Clearing the task removes this screen, so Back from landing_Page does not return to
            // registration.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the spinner each time the screen comes back to the foreground, such as after
        // another activity closes over it.
        this.progressBar.setVisibility(View.GONE);
    }

}
