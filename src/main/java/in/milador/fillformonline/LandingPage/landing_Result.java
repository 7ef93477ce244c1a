/*
 * Shows a list of result entries read from the Realtime Database node Addition/Result, with a
 * greeting, a bottom navigation bar and a group of chat buttons that open and close together.
 * onCreate builds the layout, wires the listeners, applies the saved language, shows a progress
 * dialog and sends a signed-out user to the login screen. It then attaches a child listener whose
 * onChildAdded appends each entry to resultList, which the adapter shares, and dismisses the
 * dialog. onStart fills the greeting from the signed-in account and the "register" preferences,
 * and the adapter's fill action opens a query dialog whose submit listener gets the remarks field,
 * a timestamp, the email and the job title.
 */
package in.milador.fillformonline.LandingPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.ShortLinkOutlines;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;
import in.milador.fillformonline.ResultActivity;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.FabHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.google.firebase.FirebaseApp;

import app.adapters.JobListAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import app.landing.listeners.ButtonDismissListener;
import app.landing.listeners.ResultRequestListener;
import app.landing.listeners.ResultRefreshListener;
import app.landing.listeners.ResultWhatsAppChatListener;
import app.landing.listeners.ResultFacebookMessengerListener;
import app.landing.listeners.ResultMessageListener;
import app.landing.listeners.ResultGmailListener;
import app.landing.listeners.ResultNavListener;
import app.landing.listeners.ResultShareCallback;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;

/**
 * Android runs onCreate before onStart, so the views looked up in onStart already exist because
 * setContentView has run by then.
 */
public class landing_Result extends AppCompatActivity {
    public String title;
    public String label;
    /**
     * chatsFab opens and closes the menu. The other four are passed to FabHelper.init in onCreate
     * and to FabHelper.show or FabHelper.hide in toggleFabMenu.
     */
    public FloatingActionButton chatsFab,
            whatsAppFab,
            messengerFab,
            textMessageFab,
            gmailFab;
    /**
     * Field initializers run when the activity is constructed, before onCreate. These three values
     * are read once and do not follow a later sign-in or sign-out; signed out, all three are null.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
    public String userId = currentUser != null ? currentUser.getUid() : null;
    public String userEmail = currentUser != null ? currentUser.getEmail() : null;

    public TextView loginStatus ;
    public RecyclerView recyclerView;
    public DatabaseReference reference,secondReference;
    /**
     * Raw list shared by reference with the adapter. onChildAdded appends class_UserData objects
     * to it, so it must be created before the adapter in onCreate.
     */
    public ArrayList resultList;
    /**
     * Starts false, and in this class only toggleFabMenu writes it.
     */
    public Boolean fabsExpanded = false;
    public JobListAdapter adapter;
    public class_UserData userData;
    @Override
    public final void onStart() {
        super.onStart();
       // This lookup depends on setContentView having run in onCreate.
       loginStatus =  findViewById(R.id.loginstatus);
    // Check user session and get login status
    FirebaseUser currentUser = this.currentUser;
    SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
    // With nothing stored, both values default to empty and the greeting keeps the account email.
    // Example: with stored Name "N" and EMail "x", account "x" gives "Hi,N" and account "y" gives
    // "Hi,y".
    String userName = sharedPreferences.getString("Name", "");
    String userEmail = sharedPreferences.getString("EMail", "");
    String email = currentUser.getEmail();
        String displayName = currentUser.getEmail(); // Default to account email

        // Here userEmail is the local preference value, which shadows the field of the same name.
        if (userEmail.equals(email)) {
        displayName = userName;
    }

        loginStatus.setText("Hi," + displayName);
}

    public final void shareApp() {
        // The builder is filled in steps: a parameter Bundle from ReadAndLinkOutlines built from
        // the store link, the app package added as "apn", then a Bundle from ShareOutlines holding
        // "ibi" merged into builder.fdlParameters before buildDynamicLink().
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Bundle parameters = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+", builder);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted throws if the default FirebaseApp has been deleted, and it runs before
        // applicationContext is read.
        firebaseApp.checkNotDeleted();
        parameters.putString("apn", firebaseApp.applicationContext.getPackageName());

        Bundle keyParams = builder.fdlParameters;
        Bundle iosParams = ShareOutlines.putAllAndNewBundle(keyParams, parameters, "ibi", "in.milador.fillformonline");
        builder.fdlParameters.putAll(iosParams);
        builder.buildDynamicLink().getUri();

        String referrerName = this.currentUser.getEmail();
        String description = "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form";
        // The link value is the store URL plus the getEmail() value plus "-refer". For getEmail() = "x" it
        // ends in "fillformonline+x-refer".
        String mediaUri = "https://links.example/?" +
                "link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+" +
                referrerName + "-" + "refer" +
                "&apn=" + getPackageName() +
                "&st=" +  "Fill Form Online-App" +
                "&sd=" + description +
                "&si="+R.mipmap.ic_launcher;
        // The "si" value is the integer resource id of the launcher icon. ResultShareCallback is
        // registered with this activity, so the Tasks API removes it when the activity stops.
        ShortLinkOutlines.buildShortLink(mediaUri, FirebaseDynamicLinks.getInstance().createDynamicLink()).addOnCompleteListener(this, new ResultShareCallback(this));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_result_activity);

        // Findig FABs for Govt result
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMessageFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);

        //GONE Chat Buttons
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMessageFab);
        FabHelper.init(gmailFab);

        // Click Listeners
        chatsFab.setOnClickListener(new ResultRefreshListener(this));
        whatsAppFab.setOnClickListener(new ResultWhatsAppChatListener(this));
        messengerFab.setOnClickListener(new ResultFacebookMessengerListener(this));
        textMessageFab.setOnClickListener(new ResultMessageListener(this));
        gmailFab.setOnClickListener(new ResultGmailListener(this));

        BottomNavigationView navigation = findViewById(R.id.bottom_nav_view);
        navigation.setOnNavigationItemSelectedListener(new ResultNavListener(this));

        // Shared Pref Language Changer
        SharedPreferences preferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        // With no saved language, getString returns empty and that empty value goes to
        // CommonOutlines.newLocale. The value is then written back unchanged, so the key exists
        // after the first launch.
        String language = preferences.getString("MyLanguage", "");
        Locale locale = CommonOutlines.newLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        // Runs after setContentView, so it only affects resource lookups made from here on.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics()
        );
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings",MODE_PRIVATE).edit();
        editor.putString("MyLanguage",language);
        editor.apply();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Welcome");
        progressDialog.setMessage("Loading All Govt Jobs");
        // The dialog is dismissed from the onChildAdded() callback below, or by touching outside it.
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();

        // Send the user to login when nobody is signed in
        if (currentUser != null) currentUser.getEmail();
        // This check reads FirebaseAuth again instead of the field. When nobody is signed in,
        // finish() does not stop this method: the rest of onCreate still runs, and the activity
        // closes after it returns.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            finish();
        }

        //RecyclerView Code
        recyclerView=findViewById(R.id.rv_polytechnic);
        //Firebase
        Query resultRef =  FirebaseDatabase.getInstance().getReference().child("Addition").child("Result");
        FirebaseDatabase.getInstance();
        resultList = new ArrayList();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity and the same list object that onChildAdded fills.
        adapter =new JobListAdapter(landing_Result.this, resultList);
        recyclerView.setAdapter(adapter);

        // For Getting Date and Time
        Calendar calendar = Calendar.getInstance();
        // hh is a 12-hour hour and a is the AM/PM marker. The default locale chooses the month
        // abbreviation and the marker text.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String dateText=simpleDateFormat.format(calendar.getTime());

        // Interface
        adapter.listener = new JobListAdapter.JobActionListener() {
            @Override
            public void onMoreInfoClicked(String jobId) {
                startActivity(new Intent(landing_Result.this, ResultActivity.class));
            }

            @Override
            public void onShareClicked(String jobId) {
            }

            @Override
            public void onFillClicked(String jobTitle) {
            // This uses the creation-time dateText, not the time the dialog opens, and the
            // userEmail field read at construction.
            AlertDialog dialog = new AlertDialog.Builder(landing_Result.this).create();
            dialog.setCanceledOnTouchOutside(false);
            // Inflated with a null parent, then set as the dialog's content just before show().
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_reqverify, null);
            TextView textView = dialogView.findViewById(R.id.textView);
            EditText remarks=dialogView.findViewById(R.id.edt_FormRemarks);
            EditText fname=dialogView.findViewById(R.id.edt_FormName);

            // The form-name field is hidden, and only the remarks field goes to the request
            // listener.
            fname.setVisibility(View.GONE);

            TextView submitButton = dialogView.findViewById(R.id.buttonSubmit);
            TextView cancelButton = dialogView.findViewById(R.id.buttonCancel);
            // For Getting Date and Time
            Calendar dialogCalendar = Calendar.getInstance();
            SimpleDateFormat dialogDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
            String dialogDate = dialogDateFormat.format(dialogCalendar.getTime());

            textView.setText("Hi, Please ask any Query related to Result, If you have?");

                cancelButton.setOnClickListener(new ButtonDismissListener(dialog));
                // ResultRequestListener gets the EditText itself rather than its text, so whatever
                // is typed by the time of the click is available to it.
                submitButton.setOnClickListener(new ResultRequestListener(landing_Result.this,remarks,dateText,userEmail,jobTitle,dialog));
                dialog.setView(dialogView);
                dialog.show();
                Toast.makeText(landing_Result.this, "Please Select Notifications", Toast.LENGTH_SHORT).show(); }
        };

        // Fetch Result Data From Firebase
        resultRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                // A child with no nested values fails this check. The screen then shows a toast
                // and finish() closes it, even if earlier children were already listed.
                if (snapshot.exists() && snapshot.hasChildren()) {

                    // Firebase maps the child's fields onto class_UserData by reflection, which
                    // needs a public no-argument constructor.
                    class_UserData class_userData=snapshot.getValue(class_UserData.class);

                    // Entries are appended in the order onChildAdded() delivers them, and the adapter shares
                    // this same list.
                    resultList.add(class_userData);

                    // Each added child redraws the whole list and also shows its own toast.
                    adapter.notifyDataSetChanged();

                    Toast.makeText(landing_Result.this, "Loaded Successfully", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(landing_Result.this, "Data not updated yet, Please try after some time", Toast.LENGTH_SHORT).show();
                    finish();
                }
                // Only the first dismiss has an effect, because dismiss on a dialog that is no
                // longer showing does nothing. If the node has no children, this method never runs
                // and the dialog stays until the user touches outside it.
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }

            // Removals, moves and changes are not applied to resultList, so within this screen the
            // list only grows.
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

            }
        });

    }

    /**
     * fabsExpanded takes whatever FabHelper.toggle returns when given the inverted state. The four
     * chat buttons then follow that value, not the requested one.
     */
    public static void toggleFabMenu(landing_Result result) {
        result.fabsExpanded = FabHelper.toggle(result.chatsFab, !result.fabsExpanded);
        if (result.fabsExpanded) {
            FabHelper.show(result.whatsAppFab);
            FabHelper.show(result.messengerFab);
            FabHelper.show(result.textMessageFab);
            FabHelper.show(result.gmailFab);

        } else {
            FabHelper.hide(result.whatsAppFab);
            FabHelper.hide(result.messengerFab);
            FabHelper.hide(result.textMessageFab);
            FabHelper.hide(result.gmailFab);

        }
    }
}
