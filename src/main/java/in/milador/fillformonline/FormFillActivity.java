/*
 * Screen where a signed-in user types a form name and submits it. `onCreate` binds the views,
 * gives each floating button its click listener, sets up the bottom app bar, and prepares a
 * reusable red toast. Submitting a non-empty name stores it in the Firebase Realtime Database
 * under "Exam" and opens `user_Profile_UploadDoc`. `onStart` writes the greeting from saved
 * registration data. `toggleFloatingButtons` reads and writes the public fields `isFabExpanded`
 * and the five buttons, so it works only after `onCreate` has assigned them.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import base.BaseActivity;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FormFillActivity extends BaseActivity {
    public FloatingActionButton fabWhatsApp, fabMessenger, fabTextMessage, fabGmail;
    public FloatingActionButton fabChats;
    public Boolean isFabExpanded = false;
    public TextView loginStatus;
    public Button submitButton;
    public EditText formNameInput;
    public DatabaseReference examReference;
    public String userId;
    public FirebaseAuth auth;

    /**
     * Firebase Auth is read at construction, so `userId` holds whatever user was signed in when
     * the activity object was created. It is not refreshed later.
     */
    public FormFillActivity() {
        auth = FirebaseAuth.getInstance();
        userId = auth.getUid();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_fill);
        //FLOATING & Greetings DATA
        loginStatus = findViewById(R.id.loginstatus);
        fabChats = findViewById(R.id.fab_Chats);
        fabWhatsApp = findViewById(R.id.fab_WhatsApp);
        fabMessenger = findViewById(R.id.fab_FBMessenger);
        fabTextMessage = findViewById(R.id.fab_TextMsz);
        fabGmail = findViewById(R.id.fab_Gmail);

        // The four share buttons go through `FabHelper.init` before `toggleFloatingButtons` can
        // show or hide them. `fabChats`, the toggle button itself, does not.
        FabHelper.init(fabWhatsApp);
        FabHelper.init(fabMessenger);
        FabHelper.init(fabTextMessage);
        FabHelper.init(fabGmail);

        //SETTING LISTENERS TO FAB BUTTONS
        fabChats.setOnClickListener(new FormFillOpenClickListener(this));
        fabWhatsApp.setOnClickListener(new FormFillWhatsappClickListener(this));
        fabMessenger.setOnClickListener(new FormFillFbMessengerClickListener(this));
        fabTextMessage.setOnClickListener(new FormFillMessageClickListener(this));
        fabGmail.setOnClickListener(new GmailLaunchListener(this));

        if(getSupportActionBar() != null)
            getSupportActionBar().hide();

        BottomAppBar bottomAppBar= findViewById(R.id.bottomAppBar);
        bottomAppBar.setNavigationOnClickListener(new FormFillDialogClickListener(this));
        bottomAppBar.replaceMenu(R.menu.bottomnavmenu);
        bottomAppBar.setOnMenuItemClickListener(new ToolbarMenuListener(this));




        // One TextView and one Toast are built here and reused by every empty-name click, so their
        // styling is set only once.
        TextView messageView = new TextView(this);

        messageView.setTextColor(Color.RED);
        messageView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        messageView.setTextSize(20);

        final Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);



        messageView.setTypeface(Typeface.create("hi", Typeface.BOLD_ITALIC));

        submitButton = findViewById(R.id.btnSubmit);
        formNameInput = findViewById(R.id.etJobFormFill);
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // All submissions go under the top-level "Exam" node.
        examReference = databaseReference.child("Exam");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = formNameInput.getText().toString();

                // Only an empty string is rejected; whitespace-only input passes and is stored as
                // typed.
                if(name.isEmpty()){
                    messageView.setText("\" Please Fill Form Name \"");
                    toast.setView(messageView);
                    toast.show();
                }else{
                    // `push()` makes a new unique child key each time, giving
                    // Exam/<pushKey>/<userId> = name. Repeated submits therefore add separate
                    // entries rather than overwriting.
                    examReference.push().child(userId).setValue(name);
                    // The next screen is started right after the write is issued, without waiting
                    // for the database to confirm it.
                    startActivity(new Intent(FormFillActivity.this, user_Profile_UploadDoc.class));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseUser user = auth.currentUser;
        // Reads the "Name" and "EMail" values from the "register" preferences, with "" as the
        // default for each.
        SharedPreferences sp = getSharedPreferences("register",MODE_PRIVATE);
        String username = sp.getString("Name","");
        String loginEmail = sp.getString("EMail","");
        String userEmail = user.getEmail();
        String emailAsName = user.getEmail();

        if(!loginEmail.equals(userEmail))
            username = emailAsName;

        loginStatus.setText("Hi,"+username);
    }

    /**
     * toggle returns the new expanded state, which is stored and then decides whether the four
     * buttons are shown or hidden.
     */
    public static void toggleFloatingButtons(FormFillActivity activity) {
        // Because `isFabExpanded` starts false, the first call requests true and the four buttons
        // are shown.
        activity.isFabExpanded = FabHelper.toggle(activity.fabChats,!activity.isFabExpanded);
        if(activity.isFabExpanded){
            FabHelper.show(activity.fabWhatsApp);
            FabHelper.show(activity.fabMessenger);
            FabHelper.show(activity.fabTextMessage);
            FabHelper.show(activity.fabGmail);
        }else{
            FabHelper.hide(activity.fabWhatsApp);
            FabHelper.hide(activity.fabMessenger);
            FabHelper.hide(activity.fabTextMessage);
            FabHelper.hide(activity.fabGmail);
        }
    }
}
