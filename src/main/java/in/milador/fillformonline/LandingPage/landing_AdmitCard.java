/*
 * Shows a list of admit card entries read from the Firebase Realtime Database node Addition/Admit
 * Card, together with a bottom navigation bar, a speed-dial of contact buttons and a greeting
 * line. onCreate wires the views, reapplies the saved language and sends signed-out users to
 * app_Login. It then attaches a child listener that appends each entry to dataList and refreshes
 * the JobListAdapter. Tapping fill on a row opens a query dialog whose submit handler gets the
 * entry name, the account email and a timestamp. onStart picks the greeting name from the register
 * preferences, and shareApp builds a referral short link whose result goes to
 * AdmitCardShareCallback.
 */
package in.milador.fillformonline.LandingPage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.FabHelper;
import in.milador.fillformonline.R;
import in.milador.fillformonline.job_AdmitCard;
import in.milador.fillformonline.User.app_Login;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.adapters.JobListAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import app.landing.listeners.AdmitCardGmailListener;
import app.landing.listeners.AdmitCardNavListener;
import app.landing.listeners.AdmitCardRequestListener;
import app.landing.listeners.AdmitCardShareCallback;
import app.landing.listeners.ExamDialogDismissClickListener;
import app.landing.listeners.FacebookMessengerListener;
import app.landing.listeners.SmsMessageListener;
import app.landing.listeners.WhatsAppChatListener;

import com.google.firebase.auth.FirebaseUser;

public class landing_AdmitCard extends AppCompatActivity {
    public DatabaseReference firstQuery, secondQuery;
    public class_UserData userData;
    public ArrayList dataList;
    /**
     * Evaluated once when the activity object is constructed, before onCreate, so userId and
     * userName keep the account signed in at that moment and are null when there was none.
     */
    public FirebaseUser user = FirebaseAuth.getInstance().currentUser;
    public String userId = user != null ? user.getUid() : null;
    public String userName = user != null ? user.getEmail() : null;
    public FloatingActionButton chatsFab, whatsAppFab, textMsgFab, messengerFab, gmailFab;
    /**
     * Starts false, so the first tap on chatsFab asks FabHelper.toggle for the expanded state.
     */
    public Boolean fabsExpanded = Boolean.FALSE;
    public JobListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView loginStatus;
    public String savedName, savedEmail;

    public void shareApp() {

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://play.google.com/store/apps/details?id=in.milador.fillformonline+"))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("in.milador.fillformonline").build())
                .buildDynamicLink()
                .getUri();

        // The long link carries the account email followed by -refer inside the link target, the
        // package name as apn, a title and description as st and sd, and as si the integer
        // resource id of the launcher icon.
        String shareLinkText = "https://share-links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+"
                + user.getEmail() + "-" + "refer" + "&apn=" + getPackageName()
                + "&st=" + "Fill Form Online-App"
                + "&sd=" + "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form"
                + "&si=" + R.mipmap.ic_launcher;

        // The short-link request runs asynchronously, and its completion, whether success or
        // failure, is delivered to AdmitCardShareCallback through a listener scoped to this
        // activity.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(shareLinkText))
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new AdmitCardShareCallback(this));

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_admitcard_activity);

        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);

        // Only the four secondary buttons go through FabHelper.init; chatsFab, which toggles them,
        // is not passed.
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);

        // toggleFabs is static and takes the activity explicitly, so the lambda passes
        // landing_AdmitCard.this.
        chatsFab.setOnClickListener((v) -> toggleFabs(landing_AdmitCard.this));
        whatsAppFab.setOnClickListener(new WhatsAppChatListener(this));
        messengerFab.setOnClickListener(new FacebookMessengerListener(this));
        textMsgFab.setOnClickListener(new SmsMessageListener(this));
        gmailFab.setOnClickListener(new AdmitCardGmailListener(this));

        BottomNavigationView navView = findViewById(R.id.bottom_nav_view);
        navView.setOnNavigationItemSelectedListener(new AdmitCardNavListener(this));

        // The language code saved under MyLanguage becomes both the default locale and the
        // resource configuration before any dialog text is built. With nothing stored, the
        // fallback is an empty string, which gives a Locale with no language. The same value is
        // then written back, so the key exists after the first launch.
        SharedPreferences preferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        String languageToLoad = preferences.getString("MyLanguage", "");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(
                configuration, getBaseContext().getResources().getDisplayMetrics()
        );
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
        editor.putString("MyLanguage", languageToLoad);
        editor.apply();

        // Dismissed only inside onChildAdded. If the node has no children, that callback never
        // runs, and the dialog closes only when the user touches outside it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Welcome");
        progressDialog.setMessage("Loading All Govt Jobs");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();

        String name = user != null ? user.getEmail() : null;

        // finish() does not end this method, so the list query and listener below are still set up
        // in the same call.
        if (FirebaseAuth.getInstance().currentUser == null) {

            startActivity(new Intent(this, app_Login.class));
            finish();

        }

        recyclerView = findViewById(R.id.rv_polytechnic);

        Query dataRef = FirebaseDatabase.getInstance().getReference().child("Addition").child("Admit Card");

        FirebaseDatabase.getInstance();

        dataList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new JobListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
        Calendar cal = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        // Formatted once here and captured by the submit listener below. Every request sent from
        // this screen therefore carries the time the activity was created, as day, short month
        // name and year with a 12-hour clock and AM/PM marker.
        String timestamp = sdf.format(cal.getTime());

        // The adapter is constructed first and its listener assigned afterwards; each row callback
        // hands back only the job name.
        adapter.listener = new JobListAdapter.JobActionListener() {
            @Override
            public void onFillClicked(String jobName) {
                String userId = landing_AdmitCard.this.userId;
                String userName = landing_AdmitCard.this.userName;
                // An outside touch cannot close the dialog; both the cancel and submit listeners
                // receive alertDialog so they can act on it.
                AlertDialog alertDialog = new AlertDialog.Builder(landing_AdmitCard.this).create();
                alertDialog.setCanceledOnTouchOutside(false);
                LayoutInflater inflater = getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.dialog_reqverify, null);
                TextView textView = dialoglayout.findViewById(R.id.textView);
                EditText edt_FormRemarks = dialoglayout.findViewById(R.id.edt_FormRemarks);
                EditText edtFormName = dialoglayout.findViewById(R.id.edt_FormName);
                // Only the remarks field is used here. The form name field is hidden, and the
                // row's job name goes to the submit listener instead.
                edtFormName.setVisibility(View.GONE);
                TextView btn_r_Submit = dialoglayout.findViewById(R.id.buttonSubmit);
                TextView btn_r_Cancel = dialoglayout.findViewById(R.id.buttonCancel);
                Calendar cal = Calendar.getInstance();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
                sdf.format(cal.getTime());
                textView.setText("Hi,Please ask any Query related to Admit Card If you have?");
                btn_r_Cancel.setOnClickListener(new ExamDialogDismissClickListener(alertDialog));
                btn_r_Submit.setOnClickListener(new AdmitCardRequestListener(landing_AdmitCard.this, edt_FormRemarks, timestamp, userName, jobName, alertDialog));
                alertDialog.setView(dialoglayout);
                alertDialog.show();
                Toast.makeText(landing_AdmitCard.this, "Please Select Notifications", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShareClicked(String jobName) {

            }

            @Override
            public void onMoreInfoClicked(String jobName) {
                // The job name is not put in the Intent, so job_AdmitCard opens the same way for
                // every row.
                startActivity(new Intent(landing_AdmitCard.this, job_AdmitCard.class));
            }
        };

        // onChildAdded fires once for each existing child of the node and again for each child
        // added while the listener stays attached. The other callbacks are empty, so edits and
        // removals on the server leave dataList unchanged.
        dataRef.addChildEventListener(new ChildEventListener() {

            @Override
            public void onCancelled(DatabaseError event) {

            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {

                // A child with nested fields is mapped to class_UserData and appended, with one
                // success toast per entry, while a child holding a bare value ends the activity.
                // Example: three entries give three appended rows, three toasts and three dismiss
                // calls on the progress dialog.
                if ((dataSnapshot.exists()) && (dataSnapshot.hasChildren())) {

                    class_UserData userData = dataSnapshot.getValue(class_UserData.class);
                    dataList.add(userData);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(landing_AdmitCard.this, "Loaded Successfully", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(landing_AdmitCard.this, "Data not updated yet, Please try after some time", Toast.LENGTH_SHORT).show();
                    finish();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot) {

            }

        });

    }

    /**
     * The assignment inside the condition stores FabHelper.toggle's return value in fabsExpanded
     * and branches on it. The four secondary buttons are therefore shown or hidden to match the
     * state toggle reports for chatsFab.
     */
    public static void toggleFabs(landing_AdmitCard landingAdmitCard) {
        if (landingAdmitCard.fabsExpanded = FabHelper.toggle(landingAdmitCard.chatsFab, !landingAdmitCard.fabsExpanded)) {
            FabHelper.show(landingAdmitCard.whatsAppFab);
            FabHelper.show(landingAdmitCard.messengerFab);
            FabHelper.show(landingAdmitCard.textMsgFab);
            FabHelper.show(landingAdmitCard.gmailFab);
        }else {
            FabHelper.hide(landingAdmitCard.whatsAppFab);
            FabHelper.hide(landingAdmitCard.messengerFab);
            FabHelper.hide(landingAdmitCard.textMsgFab);
            FabHelper.hide(landingAdmitCard.gmailFab);
        }
    }

    /**
     * Runs after onCreate and on every return to the foreground, so the greeting is rebuilt each
     * time.
     */
    protected void onStart() {
        super.onStart();

        loginStatus = findViewById(R.id.loginstatus);

        //Initializing a shared Preferences
        SharedPreferences sharedPreferences = getSharedPreferences("register", Context.MODE_PRIVATE);
        // These locals shadow the savedName and savedEmail fields, which are left unassigned.
        String savedName = sharedPreferences.getString("Name", "");
        String savedEmail = sharedPreferences.getString("EMail", "");

        //Declaring a String to get User Registered User name and email
        String regName, regEmail, logName;
        regEmail = user.getEmail();
        regName = user.getEmail();

        if (!savedEmail.equals(regEmail)) {
            logName = regName;
        } else {

            logName = savedName;
        }

        loginStatus.setText("Hi," + logName);

    }

}
