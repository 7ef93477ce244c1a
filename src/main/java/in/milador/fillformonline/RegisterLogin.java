/*
 * Runs the combined sign-in and sign-up screen: it switches between a login panel and a
 * registration panel, checks the typed fields, and reports problems through one long, centred
 * toast whose custom red text view is reused for every message. A saved "session_email" in the
 * "myPref" preferences makes onStart jump straight to BaseNavActivity and clear the task. A login
 * that passes the local checks shows the progress bar and hands the email and password to a
 * RegisterTokenListener, which runs once the Firebase Messaging token request completes; onResume
 * hides the bar again. validateRegisterForm copies the four registration inputs into the fullName,
 * mobile, email and password fields as it checks them, and the two cards open separate Cyber login
 * and registration activities.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import in.milador.fillformonline.Class.class_User;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.User.app_ForgetPassword;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import android.support.v4.media.CommonOutlines;

public class RegisterLogin extends AppCompatActivity {

    public TextView messageView, loginTab, registerTab, issueTextView, forgotPasswordView;
    public Toast toast;
    public LinearLayout loginLayout, registerLayout;
    public EditText fullNameInput, mobileInput, emailInput, passwordInput, loginEmailInput, loginPasswordInput;
    public String fullName, mobile, email, password;
    public Button submitButton, loginButton, loginHereButton, registerHereButton;
    public DatabaseReference loginRef, loginStatusRef;
    public FirebaseAuth auth;
    public Calendar calendar = Calendar.getInstance();
    /**
     * Formatted once, when the activity object is created, as day-month-year with a 12-hour clock
     * and AM/PM marker, so every use during the activity's life sees that same moment.
     */
    public final String timestamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());
    public ProgressBar progressBar;
    public class_User currentUser;

    public SharedPreferences prefs;
    public String storedName = "", storedPhone = "";
    public CardView registerCard,loginCard;
    public static final int defaultFlag = 0;

    public RegisterLogin() {
        FirebaseFirestore.getInstance();
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sp = getSharedPreferences("myPref", MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        String session_email = sp.getString("session_email", "");
        // Any non-empty stored session email counts as a signed-in user, and the check runs on
        // every start, including when the user comes back to this screen.
        if (!session_email.equals("")) {
            Intent intent = new Intent(RegisterLogin.this, BaseNavActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task before BaseNavActivity starts, so
            // this login screen is dropped from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_login);
        prefs = getSharedPreferences("myPref", MODE_PRIVATE);

        auth = FirebaseAuth.getInstance();

        //--Login Linear layout
        loginTab = findViewById(R.id.tv_ShowLogin);
        loginLayout = findViewById(R.id.ll_ShowLogin);
        registerCard = findViewById(R.id.register_cyber_crd);
        loginCard = findViewById(R.id.login_cyber_crd);
        //--Register Linear layout

        registerTab = findViewById(R.id.tv_ShowRegistration);
        registerLayout = findViewById(R.id.ll_ShowRegistration);
        issueTextView = findViewById(R.id.anyIssue);
        progressBar = findViewById(R.id.progressBar);
        loginEmailInput = findViewById(R.id.etLoginEmail);
        loginPasswordInput = findViewById(R.id.etLoginPassword);
        loginButton = findViewById(R.id.btnLogin);
        loginHereButton = findViewById(R.id.btnLoginHere);
        registerHereButton = findViewById(R.id.btnRegisterHere);
        forgotPasswordView = findViewById(R.id.tvForgotPassword);

        // The saved "MyLanguage" value is turned into a Locale by CommonOutlines.newLocale and
        // applied to the base context's resource configuration, then the same value is written
        // back to "LanguageSettings".
        SharedPreferences sharedPreferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        String checkLanguage = sharedPreferences.getString("MyLanguage", "");

        Locale myLocale;
        myLocale = CommonOutlines.newLocale(checkLanguage);
        Configuration config = new Configuration();
        config.locale = myLocale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor spe = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        spe.putString("MyLanguage", checkLanguage);
        spe.apply();

        // One TextView serves as the custom toast view for every validation message; each caller
        // sets its text and then calls setView and show on the shared toast.
        messageView = new TextView(this);
        messageView.setTextColor(Color.RED);
        messageView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        messageView.setTextSize(20);
        toast = new Toast(this);
        // CENTER gravity with a y offset of -350 shifts the toast 350 pixels up from the middle of
        // the screen.
        toast.setGravity(Gravity.CENTER, 0, -350);
        toast.setDuration(Toast.LENGTH_LONG);

        final Typeface myTypeface = Typeface.create("hi", Typeface.BOLD_ITALIC);
        toast.setDuration(Toast.LENGTH_LONG);

        messageView.setTypeface(myTypeface);

        fullNameInput = findViewById(R.id.etRegisterFullName);
        mobileInput = findViewById(R.id.etRegisterMobile);
        emailInput = findViewById(R.id.etRegisterEmail);
        passwordInput = findViewById(R.id.etRegisterPassword);
        submitButton = findViewById(R.id.btnRegisterSubmit);

        // The registration tab starts highlighted; the tab handlers below swap the visible layout
        // and card, the text colours and the rounded background drawable between the two tabs.
        registerTab.setBackgroundResource(R.drawable.re_rounded_corner);
        registerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerLayout.setVisibility(View.VISIBLE);
                registerCard.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
                loginCard.setVisibility(View.GONE);
                registerTab.setTextColor(getResources().getColor(R.color.white));
                loginTab.setTextColor(getResources().getColor(R.color.black));
                registerTab.setBackgroundResource(R.drawable.re_rounded_corner);
                loginTab.setBackgroundResource(0);
            }
        });
        loginTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                registerCard.setVisibility(View.GONE);
                loginCard.setVisibility(View.VISIBLE);
                registerTab.setTextColor(getResources().getColor(R.color.black));
                loginTab.setTextColor(getResources().getColor(R.color.white));
                loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                registerTab.setBackgroundResource(0);

            }
        });
        issueTextView.setOnClickListener(new app.handlers.ActionClickListener3(this, 7));
        
        submitButton.setOnClickListener(new app.handlers.MultiClickListener(this, 5));

        auth = FirebaseAuth.getInstance();

        // replaces the listener set above
        issueTextView.setOnClickListener(new app.handlers.ActionClickListener(this, 5));

        // forgot password

        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterLogin.this, app_ForgetPassword.class));
            }
        });
        // Unlike the tab handlers, the "register here" and "login here" buttons switch layouts,
        // cards and backgrounds but leave the tab text colours as they were.
        registerHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerLayout.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
                registerCard.setVisibility(View.VISIBLE);
                loginCard.setVisibility(View.GONE);
                registerTab.setBackgroundResource(R.drawable.re_rounded_corner);
                loginTab.setBackgroundResource(0);
            }
        });

        loginHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerLayout.setVisibility(View.GONE);
                loginLayout.setVisibility(View.VISIBLE);
                registerCard.setVisibility(View.GONE);
                loginCard.setVisibility(View.VISIBLE);
                loginTab.setBackgroundResource(R.drawable.le_rounded_corner);
                registerTab.setBackgroundResource(0);

            }
        });


        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, each showing its own
                // toast: both fields filled, then the email format through isValidEmail, then a
                // password of at least 6 characters. For example, "abc12" with a valid email
                // passes the first two checks and fails the third because its length is 5.
                String email = CommonOutlines.trimmedText(loginEmailInput);
                String password = CommonOutlines.trimmedText(loginPasswordInput);

                if (email.equals("") || password.equals("")) {
                    messageView.setText("\" Please Enter Email and Password \"");
                    toast.setView(messageView);
                    toast.show();
                } else if (!isValidEmail(email)) {
                    messageView.setText("\" Please Enter Correct Email Id\"");
                    toast.setView(messageView);
                    toast.show();
                } else if (password.equals("") || password.length() < 6) {
                    messageView.setText("\" Please Enter Password more than 5 digits\"");
                    toast.setView(messageView);
                    toast.show();

                } else {
                    // The bar stays visible after this handler returns; onResume is what hides it
                    // when the activity comes back to the foreground.
                    progressBar.setVisibility(View.VISIBLE);
                    String loginEmail = CommonOutlines.trimmedText(loginEmailInput);
                    String loginPassword = loginPasswordInput.getText().toString();
                    // Login continues asynchronously: the listener gets this activity, the email
                    // and the password, and is called when Firebase Messaging finishes fetching
                    // the device token.
                    RegisterTokenListener registerTokenListener = new RegisterTokenListener(RegisterLogin.this, loginEmail, loginPassword);
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(registerTokenListener);
                }
            }
        });


        // The cards start the Cyber registration and login activities without finishing this one,
        // so Back returns here.
        registerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterLogin.this,CyberRegisterActivity.class);
                startActivity(intent);
            }
        });

        loginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterLogin.this,CyberLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    public final boolean isValidEmail(String email) {
        String regEx =
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*"
                        + "(\\.[A-Za-z]{2,})$";
        // Compile the ReGex
        Pattern p = Pattern.compile(regEx);
        // Pattern class contains matcher() method
        // to find matching between given string
        // and regular expression.
        Matcher m = p.matcher(email);
        // Return if the string
        // matched the ReGex
        return m.matches();
    }

    /**
     * Checks in order: no field empty, password at least 6 characters, mobile at least 10
     * characters, email format, then Android's PHONE pattern for the mobile number. The first
     * failing check shows its toast (the password and mobile checks also put an error on their
     * field) and false is returned; true comes back only when every check passes. For example,
     * mobile "98765" with a valid password fails the length check and shows the mobile message.
     */
    public final Boolean validateRegisterForm() {
        Boolean valid = false;
        fullName = CommonOutlines.trimmedText(fullNameInput);
        mobile = CommonOutlines.trimmedText(mobileInput);
        email = CommonOutlines.trimmedText(emailInput);
        password = CommonOutlines.trimmedText(passwordInput);
        if (fullName.isEmpty() || mobile.isEmpty() || email.isEmpty() || password.isEmpty()) {
            messageView.setText("\"Please Fill all Columns \"");
            toast.setView(messageView);
            toast.show();

        }  else if (password.length() < 6) {
            messageView.setText("\" Please Enter minimum 6 characters in Password \"");
            toast.setView(messageView);
            toast.show();
            passwordInput.setError("Minimum 6 characters required");
        }else if (mobile.length() < 10) {
            messageView.setText("\" Please Enter Correct Mobile NO \"");
            toast.setView(messageView);
            toast.show();
            mobileInput.setError("Enter correct Mobile NO");
        }
        else if (!isValidEmail(email)) {
            messageView.setText("\"Please Enter Correct Email id\"");
            toast.setView(messageView);
            toast.show();
        }
        else if (!android.util.Patterns.PHONE.matcher(mobile).matches())
        {
            messageView.setText("\"Please Enter Correct Phone no\"");
            toast.setView(messageView);
            toast.show();
        }
        else if (isValidEmail(email) && android.util.Patterns.PHONE.matcher(mobile).matches()){
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }


    /**
     * Opens WhatsApp's public send link for the fixed number with a prefilled support message; if
     * starting the activity throws, for example when nothing can handle the link, a toast reports
     * it instead.
     */
    public final void openWhatsApp(){
        try{
            String smsNumber = "+91 0000000000";
            String sms = "I am facing problem while Login, Please support?";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="+ smsNumber +"&text="+sms));
            startActivity(intent);
        }
        catch (Exception e){
            Toast.makeText(this, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onResume() {
        // Clears a spinner left from a sign-in attempt, so it is gone whenever the user returns to
        // this screen.
        super.onResume();
        progressBar.setVisibility(View.GONE);
    }
}
