/*
 * This is the home screen. It only continues when the device is online and a Firebase user is
 * signed in. It then starts an app update check, reapplies the stored language, shows a welcome
 * dialog and a language dialog on first run, and wires the chat buttons, bottom navigation and
 * category cards to other screens. The language code is kept in the "LanguageSettings" preferences
 * under "MyLanguage", which setAppLanguage both applies and saves. The floating chat buttons share
 * the fabExpanded flag, which toggleFabMenu flips and then reads to show or hide the four child
 * buttons. onStart relies on auth being set by onCreate.
 */
package in.milador.fillformonline.LandingPage;

import callbacks.UpdateCheckListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import utils.NetworkUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import network.AppUpdateHelper;

import in.milador.fillformonline.FabHelper;
import in.milador.fillformonline.PanCardActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.chatapp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.landing.listeners.BottomNavListener;
import app.landing.listeners.DialogCancelListener;
import app.landing.listeners.GmailComposeListener;
import app.landing.listeners.LanguageToggleListener;
import app.landing.listeners.MessengerClickListener;
import app.landing.listeners.PageClickListener;
import app.landing.listeners.RadioButtonCheckListener;
import app.landing.listeners.RadioButtonSelectListener;
import app.landing.listeners.SmsClickListener;
import app.landing.listeners.WhatsappClickListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.firebase.auth.FirebaseUser;
import android.support.v4.media.CommonOutlines;

public class landing_Page extends AppCompatActivity {
    /**
     * Tracks whether the four child chat buttons are shown. It starts false, so the first toggle
     * asks for them to be shown.
     */
    public Boolean fabExpanded = false;
    public FloatingActionButton fabChats, fabWhatsApp, fabMessenger, fabText, fabGmail;
    public static final int zeroFlag = 0;
    public CardView cvGovt, cvAdmission, cvEntrance, cvOther, cvDiscussion;
    public TextView loginStatus;
    public FirebaseAuth auth;
    /**
     * Display name used in the language dialog header. It is set only when the stored code is
     * exactly "hi" or "en".
     */
    public String selectedLanguage;

    /**
     * The request code that onActivityResult compares against to recognise the result of the
     * update flow.
     */
    public int updateRequestCode = 11;

    public FirebaseUser currentUser;

    /**
     * Builds a Locale from the code and replaces the base context's resource configuration with
     * one that carries only that locale. It then stores the code, using commit so the write
     * completes before the method returns. onCreate calls this with the stored value, so the same
     * code is written back on each launch.
     */
    public final void setAppLanguage(String language) {
        Locale locale = CommonOutlines.newLocale(language);

        Configuration config = new Configuration();
        config.locale = locale;  // set the desired language here
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", language);
        editor.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_activity);

        // Without a connection only this toast appears. auth stays null, nothing below is wired,
        // and onStart then returns early.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
            return;
        }
        auth = FirebaseAuth.getInstance();
        currentUser = auth.currentUser;
        // a signed-out user has no current user and is sent to login below
        if (currentUser != null) {
            currentUser.getUid();
            currentUser.getEmail();
        }
        // finish() does not end this method, so it returns here. Because finish() is called
        // during onCreate, Android goes straight to onDestroy, and onStart never reads a missing
        // user.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            this.finish();
            return;
        }

        // The update info arrives asynchronously. UpdateCheckListener receives this activity, the
        // same manager and the number 13 to act on it.
        AppUpdateManager appUpdateManager = AppUpdateHelper.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this, appUpdateManager, 13));

        //Language start
        SharedPreferences preferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        // An empty string is returned when no language has ever been saved.
        String mylanguage = preferences.getString("MyLanguage", "");
        setAppLanguage(mylanguage);
        //Date Manager start
        Calendar calendar = Calendar.getInstance();
        // Pattern: two-digit day, short month name, four-digit year, then 12-hour time with
        // seconds and an AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String currentTimestampWithTime = dateFormat.format(calendar.getTime());
        //        at a start of app one time show weclome pop up
        SharedPreferences wmbPreference = getSharedPreferences("prefs", MODE_PRIVATE);
        // The flag defaults to true, so a fresh install enters this block once. It is set to false
        // while the dialogs are still open, so they will not reappear even if they are left
        // unanswered.
        if (wmbPreference.getBoolean("firstStart", true)) {
            // Welcome dialog. Touching outside it does not dismiss it, so tapClose closes it
            // through DialogCancelListener.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setCanceledOnTouchOutside(false);
            final LayoutInflater inflater = getLayoutInflater();
            final View dialoglayout = inflater.inflate(R.layout.dialog_popup_startapp, null);
            TextView tvLAnding = dialoglayout.findViewById(R.id.tvLanding);
            Button tapClose = dialoglayout.findViewById(R.id.tapClose);
            tapClose.setOnClickListener(new DialogCancelListener(alertDialog));
            alertDialog.setView(dialoglayout);
            alertDialog.show();
            // mark first run done language mode
            SharedPreferences settings = getSharedPreferences("prefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("firstStart", false);
            editor.apply();

            // The language dialog is created and shown in the same pass, so it opens on top of the
            // welcome dialog.
            final AlertDialog alertDialogLang = new AlertDialog.Builder(this).create();
            alertDialogLang.setCanceledOnTouchOutside(false);
            final LayoutInflater inflaterLang = getLayoutInflater();
            final View dialoglayoutLang = inflaterLang.inflate(R.layout.dialog_langselect, null);

            TextView tvHeader = dialoglayoutLang.findViewById(R.id.title);
            TextView tvbody = dialoglayoutLang.findViewById(R.id.desc);

            RadioButton langNameHi = dialoglayoutLang.findViewById(R.id.rbPoPHindi);

            RadioButton langNameEn = dialoglayoutLang.findViewById(R.id.rbPoPEnglish);
            SharedPreferences preferencesLang = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
            String currentLanguage = preferencesLang.getString("MyLanguage", "");
            // Preselects the radio button that matches the stored code and picks the header's
            // display name. Any other code, including none stored, only shows the toast.
            if (currentLanguage.equals("hi")) {
                selectedLanguage = "Hindi";
                langNameHi.setChecked(true);

            } else if (currentLanguage.equals("en")) {
                selectedLanguage = "English";

                langNameEn.setChecked(true);

            } else {
                Toast.makeText(this, "App Only Available in Hindi or English", Toast.LENGTH_SHORT).show();
            }
            langNameHi.setOnClickListener(new RadioButtonCheckListener(langNameHi));
            langNameEn.setOnClickListener(new RadioButtonSelectListener(langNameEn));
            tvHeader.setText("Curently Language mode is:" + selectedLanguage);
            tvbody.setText(R.string.dialog_body);
            Button tapCancel = dialoglayoutLang.findViewById(R.id.tapCancel);
            Button tapOk = dialoglayoutLang.findViewById(R.id.tapOk);
            tapCancel.setOnClickListener(new DialogCancelListener(alertDialogLang));

            // LanguageToggleListener gets the English button, the code read before the dialog
            // opened, and the dialog itself, so it can compare the choice against the current
            // language and close the dialog.
            tapOk.setOnClickListener(new LanguageToggleListener(this, langNameEn, currentLanguage, alertDialogLang));
            alertDialogLang.setView(dialoglayoutLang);
            alertDialogLang.show();
            // mark first run done language mode
            SharedPreferences settingDb = getSharedPreferences("prefs", MODE_PRIVATE);
            SharedPreferences.Editor editorDb = settingDb.edit();
            editorDb.putBoolean("firstStart", false);
            editorDb.apply();

        }


        // 1-Fabulous Button
        loginStatus = findViewById(R.id.loginstatus);
        fabChats = findViewById(R.id.fab_Chats);//parent Floting button
        fabWhatsApp = findViewById(R.id.fab_WhatsApp);
        fabMessenger = findViewById(R.id.fab_FBMessenger);
        fabText = findViewById(R.id.fab_TextMsz);//Text Msz
        fabGmail = findViewById(R.id.fab_Gmail);
        //initial set to zero
        FabHelper.init(fabWhatsApp);
        FabHelper.init(fabMessenger);
        FabHelper.init(fabText);
        FabHelper.init(fabGmail);
        //0- click action for FabulousFilter
        fabChats.setOnClickListener(new PageClickListener(this));
        fabWhatsApp.setOnClickListener(new WhatsappClickListener(this));

        fabMessenger.setOnClickListener(new MessengerClickListener(this));
        fabText.setOnClickListener(new SmsClickListener(this));
        fabGmail.setOnClickListener(new GmailComposeListener(this));

        //Material Bottom Navigation Start
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav_view);
        // The navigation listener also holds this activity so it can start other screens from it.
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        //Grid Start
        cvGovt = findViewById(R.id.cv_govt);
        cvAdmission = findViewById(R.id.cv_admisssion);
        cvEntrance = findViewById(R.id.cv_entrance);
        cvOther = findViewById(R.id.cv_other);
        cvDiscussion = findViewById(R.id.cv_discussion);
        // This card is found by the id cvMath6 and opens PanCardActivity.
        CardView cvDocuments = findViewById(R.id.cvMath6);
        CircleImageView profileImage = findViewById(R.id.cv_profile_image);

        // Each card opens its own screen on top of this one. This activity is not finished, so
        // Back returns here.
        cvGovt.setOnClickListener(view -> startActivity((new Intent(landing_Page.this, landing_GovtJob.class))));
        cvAdmission.setOnClickListener(view -> startActivity((new Intent(landing_Page.this, landing_Admission.class))));
        cvEntrance.setOnClickListener(view -> startActivity((new Intent(landing_Page.this, landing_EntranceExam.class))));
        cvOther.setOnClickListener(view -> startActivity((new Intent(landing_Page.this, landing_OtherForms.class))));
        cvDiscussion.setOnClickListener(view -> startActivity(new Intent(landing_Page.this, MainActivity.class)));
        cvDocuments.setOnClickListener(view -> startActivity(new Intent(landing_Page.this, PanCardActivity.class)));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final Context context = getApplicationContext();
        final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_FIRST_RUN", true);
        editor.commit();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // nothing was set up when onCreate stopped for lack of a connection
        if (auth == null) {
            return;
        }
        // Greets with the name saved at registration when the stored EMail equals user.getEmail().
        // Otherwise getEmail() itself is shown. The text is "Hi," joined directly to the name with no
        // space.
        String getName;
        // onCreate finished the activity whenever there was no user, so a user is present when
        // this runs with auth set.
        FirebaseUser user = auth.currentUser;
        SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
        String regName = sharedPreferences.getString("Name", "");
        String regEmail = sharedPreferences.getString("EMail", "");
        // The name is used only when the stored EMail matches the account's email exactly. For
        // example, stored Name "Guest" gives "Hi,Guest". When they differ, or nothing is stored,
        // the account email is shown instead.
        if (regEmail.equals(user.getEmail())) {
            getName = regName;
        } else {
            getName = user.getEmail();
        }
        String hello = "Hi,";
        hello += getName;
        loginStatus.setText(hello);
    }

    //2- To call Floating button menu


    public static void toggleFabMenu(landing_Page theActivity) {
        // Passes the opposite of the current state to FabHelper.toggle with the parent button and
        // stores whatever it returns. The branch below then shows or hides all four child buttons
        // to match that stored value.
        theActivity.fabExpanded = FabHelper.toggle(theActivity.fabChats, !theActivity.fabExpanded);
        if (theActivity.fabExpanded) {
            FabHelper.show(theActivity.fabWhatsApp);
            FabHelper.show(theActivity.fabMessenger);
            FabHelper.show(theActivity.fabText);
            FabHelper.show(theActivity.fabGmail);

        } else {
            FabHelper.hide(theActivity.fabWhatsApp);
            FabHelper.hide(theActivity.fabMessenger);
            FabHelper.hide(theActivity.fabText);
            FabHelper.hide(theActivity.fabGmail);

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode) {
            Toast.makeText(this, "Download Started", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("123", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

}
