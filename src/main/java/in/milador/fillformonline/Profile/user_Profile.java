/*
 * Acts as the profile hub screen. onCreate applies the saved "MyLanguage" locale, sends a
 * signed-out user to app_Login, and shows a welcome dialog while the "firstStart" flag allows it.
 * It then wires the chat button, the bottom navigation and six cards: five open other activities,
 * while the second looks up "Profile DATA" for currentUser and hands the result to
 * ProfileExistsCallback. onStart fills loginStatus with a greeting taken from the "register"
 * preferences or the account email. currentUser and firebaseAuth are captured once, when the
 * activity object is built.
 */
package in.milador.fillformonline.Profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.user_Favourite;
import in.milador.fillformonline.User.user_Payment;
import in.milador.fillformonline.user_Transaction;

import java.util.Locale;

import app.profile.ui.DismissDialogListener;
import app.profile.ui.ProfileExistsCallback;
import app.profile.ui.ProfileNavItemSelectedListener;
import app.profile.ui.WhatsAppContactListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;
import android.support.v4.media.CommonOutlines;

public class user_Profile extends AppCompatActivity {
    public FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * firebaseAuth is assigned here as a side effect, and its declaration below has no
     * initializer, so this value stays; currentUser is fixed at construction and is null if nobody
     * was signed in then.
     */
    public FirebaseUser currentUser = (firebaseAuth = FirebaseAuth.getInstance()).currentUser;
    /**
     * Assigned only when the second card is clicked.
     */
    public DatabaseReference profileQuery;
    public FirebaseAuth firebaseAuth;
    public LinearLayout container;
    public TextView loginStatus;
    public ProgressBar progressBar;
    public CardView mathCard1, mathCard2, mathCard3, mathCard4, mathCard5, mathCard6;
    public Button editProfileButton, dialogCloseButton;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_activity);

        SharedPreferences shareprefs = getSharedPreferences("LanguageSettings",
                MODE_PRIVATE);
        // Defaults to "" when the key is absent.
        String val = shareprefs.getString("MyLanguage", "");

        Locale locale = CommonOutlines.newLocale(val);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().
                        getResources().getDisplayMetrics());
        // Writes back the value just read, so an absent key ends up stored as "".
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", val);
        editor.apply();


        // finish() does not return from onCreate, so the dialog and view wiring below still run
        // for this instance before it closes.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            finish();
        }


        //Showing Welcome Dialog.........................

        final SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        // Defaults to true, so the dialog shows while the flag is absent; the flag is set to false
        // right after showing, so later launches skip the dialog.
        if (preferences.getBoolean("firstStart", true)) {

            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            final AlertDialog dialog = alertDialog.create();
            // Touches outside the dialog do not close it; the tapClose view dismisses it through
            // DismissDialogListener.
            dialog.setCanceledOnTouchOutside(false);
            LayoutInflater inflater_language = getLayoutInflater();
            View view = inflater_language.inflate(R.layout.dialog_popup_startapp, null);

            TextView textview = view.findViewById(R.id.tvLanding);
            textview.setText(R.string.dialog_popup_message_English);

            View button = view.findViewById(R.id.tapClose);
            // Full screen width and 90% of the height: on a 1080 x 2000 pixel screen the dialog is
            // 1080 x 1800, with the int cast dropping any fraction.
            double widthRatio = 1.0;
            int width = (int) (getResources().getDisplayMetrics().widthPixels *
                    widthRatio);
            double heightRatio = 0.90;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * heightRatio);

            button.setOnClickListener(new DismissDialogListener(dialog));


            dialog.setView(view);
            dialog.show();
            dialog.getWindow().setLayout(width, height);

            SharedPreferences.Editor editorPrefes = getSharedPreferences("prefs", MODE_PRIVATE).edit();
            editorPrefes.putBoolean("firstStart", false);
            editorPrefes.apply();


        }


        editProfileButton = findViewById(R.id.editProfilebtn);
        progressBar = findViewById(R.id.progressBar);
        loginStatus = findViewById(R.id.loginstatus);
        Button btnProfilenew = findViewById(R.id.btnProfilenew);
        Button btnUserUpload = findViewById(R.id.btnUserUpload);

        loginStatus = findViewById(R.id.loginstatus);
        FloatingActionButton mFloatingActionButton = findViewById(R.id.fab_Chats);
        mFloatingActionButton.setOnClickListener(new WhatsAppContactListener(this));

        BottomNavigationView bNView = findViewById(R.id.bottom_nav_view);
        bNView.setOnNavigationItemSelectedListener(new ProfileNavItemSelectedListener(this));


        mathCard1 = findViewById(R.id.cvMath1);
        mathCard2 = findViewById(R.id.cvMath2);
        mathCard3 = findViewById(R.id.cvMath3);
        mathCard4 = findViewById(R.id.cvMath4);
        mathCard5 = findViewById(R.id.cvMath5);
        mathCard6 = findViewById(R.id.cvMath6);
        mathCard1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(user_Profile.this, user_Profile_New.class);
                startActivity(mIntent);

            }
        });

        mathCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rebuilt on every click from currentUser, which must be non-null here or getUid
                // throws NullPointerException.
                profileQuery = database.getReference().child("class_User").child("Profile DATA").child(currentUser.getUid());
                progressBar.setVisibility(View.VISIBLE);
                // addValueEventListener stays attached after the first result, so each click adds
                // another listener on the same path.
                profileQuery.addValueEventListener(new ProfileExistsCallback(user_Profile.this));
            }
        });
        mathCard3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent4 = new Intent(user_Profile.this, user_Favourite.class);
                startActivity(mIntent4);

            }
        });
        mathCard4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent5 = new Intent(user_Profile.this, user_Profile_UploadDoc.class);
                startActivity(mIntent5);

            }
        });
        mathCard5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent7 = new Intent(user_Profile.this, user_Payment.class);
                startActivity(mIntent7);

            }
        });
        mathCard6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mIntent6 = new Intent(user_Profile.this, user_Transaction.class);
                startActivity(mIntent6);

            }
        });

    }


    /**
     * Reads firebaseAuth's user at this moment, not the cached currentUser; getEmail is called on
     * it, so a null user throws NullPointerException.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The greeting uses the saved "Name" unless the saved "EMail" differs from getEmail(). Both
        // mailId and Name come from getEmail(), so on a mismatch, for example a saved "" against "x",
        // the greeting shows "Hi,x".
        FirebaseUser mFirebaseUser = firebaseAuth.currentUser;
        SharedPreferences settings = getSharedPreferences("register", MODE_PRIVATE);
        String logedName = settings.getString("Name", "");
        String logedMail = settings.getString("EMail", "");
        String mailId = mFirebaseUser.getEmail();
        String Name = mFirebaseUser.getEmail();

        if (!logedMail.equals(mailId)) {
            logedName = Name;
        }
        // With a null email, equals returns false and the greeting becomes "Hi,null".
        loginStatus.setText("Hi," + logedName);
    }
}
