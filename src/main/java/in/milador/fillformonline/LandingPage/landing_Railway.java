/*
 * This screen collects a railway booking request from six text fields: from and to stations,
 * train, date of journey, class and number of passengers. On submit, if all six are filled, it
 * writes them as one RailwayRequest at the signed-in user's uid, child "Railway", in Firebase
 * Realtime Database, then opens the document upload screen. It uses the same floating chat menu
 * pattern as the home screen (the fabExpanded flag toggled through the static toggleFabMenu) and
 * the same greeting rule in onStart. Feedback goes through a single reusable centred Toast that
 * carries a custom red, bold-italic TextView.
 */
package in.milador.fillformonline.LandingPage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.FabHelper;

import java.util.Objects;

import com.google.firebase.database.FirebaseDatabase;

import app.landing.listeners.FacebookMessengerClickListener;
import app.landing.listeners.MessageAppClickListener;
import app.landing.listeners.GmailClickListener;
import app.landing.listeners.ShowDialogClickListener;
import app.landing.listeners.RailwayToolbarMenuListener;
import app.landing.listeners.RailwayClickListener;
import app.landing.listeners.RailwayWhatsappClickListener;

import model.RailwayRequest;

import com.google.firebase.auth.FirebaseUser;

public class landing_Railway extends AppCompatActivity {
    public Toast messageToast;
    public TextView messageView, loginStatus;
    public Button submitButton;
    public Boolean fabExpanded = false;
    public EditText etStationFrom, etStationTo, etTrainName, etJourneyDate, etTravelClass, etPassengerNo;
    public String stationFrom, stationTo, trainName, journeyDate, travelClass, passengerNo;
    /**
     * Because auth is set by the field initializer, it is already non-null before onCreate runs,
     * and onStart can read it directly.
     */
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public FloatingActionButton fabChats, fabWhatsApp, fabMessenger, fabText, fabGmail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_irctc_activity);
        // A signed-out user is sent to the login screen. There is no return after finish(), so the
        // view setup below still runs.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            finish();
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
        // Each chat button gets its own listener holding this activity; the parent button's
        // listener gets it the same way.
        fabChats.setOnClickListener(new RailwayClickListener(this));
        fabWhatsApp.setOnClickListener(new RailwayWhatsappClickListener(this));
        fabMessenger.setOnClickListener(new FacebookMessengerClickListener(this));
        fabText.setOnClickListener(new MessageAppClickListener(this));
        fabGmail.setOnClickListener(new GmailClickListener(this));
        // The default action bar is hidden; the BottomAppBar below provides the navigation icon
        // and the menu.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
//        Toolbar start
        BottomAppBar bottomAppBar = findViewById(R.id.bottomAppBar);
        bottomAppBar.setNavigationOnClickListener(new ShowDialogClickListener(this));
        // The menu is loaded into the bar before the item listener is attached to handle its
        // entries.
        bottomAppBar.replaceMenu(R.menu.bottomnavmenu);
        bottomAppBar.setOnMenuItemClickListener(new RailwayToolbarMenuListener(this));
//        Toast message at Screen center
        messageView = new TextView(this);
        messageView.setTextColor(Color.RED);
        messageView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        messageView.setTextSize(20);
        messageToast = new Toast(this);
        messageToast.setGravity(Gravity.CENTER, 0, 0);
        messageToast.setDuration(Toast.LENGTH_LONG);
        //        Font Style Start
        String FONT_TYPE = "hi";
        int STYLE_TYPE = Typeface.BOLD_ITALIC;
        Typeface boldTypeface = Typeface.create(FONT_TYPE, STYLE_TYPE);
        messageView.setTypeface(boldTypeface);
        //        Function Define
        etPassengerNo = findViewById(R.id.etNoPass);
        etStationFrom = findViewById(R.id.etStationFrom);
        etStationTo = findViewById(R.id.etStationTo);
        etTrainName = findViewById(R.id.etTrainName);
        etJourneyDate = findViewById(R.id.etDateOfJourney);
        etTravelClass = findViewById(R.id.etClass);
        submitButton = findViewById(R.id.btnRailwaySubmit);
        auth = FirebaseAuth.getInstance();
        // The fields are read when the button is tapped, so every submit sends the values on
        // screen at that moment.
        submitButton.setOnClickListener( v -> {
                stationFrom = etStationFrom.getText().toString();
                stationTo = etStationTo.getText().toString();
                trainName = etTrainName.getText().toString();
                journeyDate = etJourneyDate.getText().toString();
                travelClass = etTravelClass.getText().toString();
                passengerNo = etPassengerNo.getText().toString();
            Boolean fieldClear = true;
            // Any empty field blocks the write. isEmpty only checks for zero length, so a field
            // holding just spaces counts as filled.
            if (stationFrom.isEmpty() || stationTo.isEmpty() || trainName.isEmpty() || journeyDate.isEmpty() || travelClass.isEmpty() || passengerNo.isEmpty()) {
                    messageView.setText("\" Please Fill all Columns \"");
                    messageToast.setView(messageView);
                    messageToast.show();
                fieldClear = false;
            }
            // setValue replaces whatever is already at uid/Railway, so each user keeps only their
            // latest request.
            if (fieldClear) {
                // requireNonNull throws a NullPointerException when auth.getUid() returns null, instead
                // of passing null on.
                FirebaseDatabase.getInstance().getReference(Objects.requireNonNull(auth.getUid())).
                        child("Railway")
                        .setValue(new RailwayRequest(stationFrom, stationTo, trainName, journeyDate, travelClass, passengerNo));
                // The write is asynchronous. The success message and the upload screen appear
                // right away, without waiting for the database to confirm.
                messageView.setText("\" Request hs been submitted successfully \"");
                messageToast.setView(messageView);
                messageToast.show();
                startActivity(new Intent(this, user_Profile_UploadDoc.class));
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        String getName;
        // Same greeting rule as the landing screen: the registered name when EMail matches
        // user.getEmail(), otherwise getEmail().
        FirebaseUser user = auth.currentUser;
        SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
        String regName = sharedPreferences.getString("Name", "");
        String regEmail = sharedPreferences.getString("EMail", "");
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
    public static void toggleFabMenu(landing_Railway theActivity) {
        // Same flow as the home screen: FabHelper.toggle gets the parent button and the opposite
        // of the current state, and its result decides whether the four child buttons are shown or
        // hidden.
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
    public final void onResume() {
        super.onResume();
    }
}
