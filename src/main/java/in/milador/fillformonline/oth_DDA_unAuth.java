/*
 * Activity with a collapsible floating chat menu and bottom navigation. onCreate inflates the
 * layout, checks for a signed-in user, wires each button to its own listener and reapplies the
 * saved language. isFABOpen is the shared state: FabToggleListener calls toggleShareButtons, which
 * flips it and shows or hides the four share buttons together.
 */
package in.milador.fillformonline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.User.app_Login;

import java.util.Locale;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.CommonOutlines;

/**
 * Screen with an expandable floating button menu for WhatsApp, Messenger, SMS and Gmail; sends the
 * user to app_Login when FirebaseAuth.getInstance().currentUser is null.
 */
public class oth_DDA_unAuth extends AppCompatActivity {

    public FirebaseAuth firebaseAuth=FirebaseAuth.getInstance();
    public FirebaseUser user;
    public FloatingActionButton fab_Chats,fab_WhatsApp,fab_FBMessenger,fab_TextMsz,fab_Gmail;
    /**
     * True while the four share buttons are shown; it starts false, so the first toggle opens the
     * menu.
     */
    public Boolean isFABOpen = false;

    public oth_DDA_unAuth() {
        FirebaseDatabase.getInstance();
        // This is read once at construction; onCreate and onStart read currentUser again instead
        // of using this value.
        user = firebaseAuth.currentUser;
        // Without a signed-in user, onCreate sends the user to the login screen
        if (user != null) {
            user.getUid();
            user.getEmail();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.oth_dda_unauth_activity);

        if (FirebaseAuth.getInstance().currentUser == null) {
            // Not logged in, launch the Log In activity
            startActivity(new Intent(this, app_Login.class));
            finish();
        }

        fab_Chats = findViewById(R.id.fab_Chats);
        fab_WhatsApp = findViewById(R.id.fab_WhatsApp);
        fab_FBMessenger = findViewById(R.id.fab_FBMessenger);
        fab_TextMsz = findViewById(R.id.fab_TextMsz);
        fab_Gmail = findViewById(R.id.fab_Gmail);

        // FabHelper.init is applied only to the four share buttons, not to fab_Chats, which is the
        // button toggleShareButtons acts on.
        FabHelper.init(fab_WhatsApp);
        FabHelper.init(fab_FBMessenger);
        FabHelper.init(fab_TextMsz);
        FabHelper.init(fab_Gmail);

        fab_Chats.setOnClickListener(new FabToggleListener(this));
        fab_WhatsApp.setOnClickListener(new UnAuthWhatsAppClickListener(this));
        fab_FBMessenger.setOnClickListener(new UnAuthMessengerClickListener(this));
        fab_TextMsz.setOnClickListener(new UnAuthSmsClickListener(this));
        fab_Gmail.setOnClickListener(new UnAuthGmailClickListener(this));

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(new NavigationItemListener(this));

        // Get set Details
        final SharedPreferences prefs = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        // Defaults to an empty string when no language has been saved.
        String myLanguage = prefs.getString("MyLanguage", "");

        // Set Locale
        Locale myLocale = CommonOutlines.newLocale(myLanguage);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        // updateConfiguration changes the base context's resources in place, so resources loaded
        // after this use myLocale; views already inflated by setContentView above keep their text.
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());

        // Save Details
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
        // Writes back the value just read, so the stored language does not change, except that the
        // key now exists when it was missing before.
        editor.putString("MyLanguage", myLanguage);
        editor.apply();

    }

    @Override
    public final void onStart() {
        super.onStart();
        // currentUser is dereferenced below without a null check, so onStart needs a signed-in
        // user.
        FirebaseUser currentUser = firebaseAuth.currentUser;
        SharedPreferences preferences=getSharedPreferences("register",MODE_PRIVATE);
        preferences.getString("Name","");
        String users_email=preferences.getString("EMail","");
        String email=currentUser.getEmail();
        currentUser.getEmail();
        users_email.equals(email);
    }

    /**
     * FabHelper.toggle is passed the wanted state, the negation of isFABOpen, and its return value
     * becomes the new isFABOpen. For example, from false it is asked for true; if it returns true,
     * all four buttons are shown, otherwise all four are hidden.
     */
    public static void toggleShareButtons(oth_DDA_unAuth activity){
        activity.isFABOpen = FabHelper.toggle(activity.fab_Chats, !activity.isFABOpen);

        if(activity.isFABOpen){

            FabHelper.show(activity.fab_WhatsApp);
            FabHelper.show(activity.fab_FBMessenger);
            FabHelper.show(activity.fab_TextMsz);
            FabHelper.show(activity.fab_Gmail);

        } else {

            FabHelper.hide(activity.fab_WhatsApp);
            FabHelper.hide(activity.fab_FBMessenger);
            FabHelper.hide(activity.fab_TextMsz);
            FabHelper.hide(activity.fab_Gmail);

        }

    }

}
