/*
 * Screen that greets the signed-in user, offers a floating contact menu and a bottom app bar, and
 * records a document request in Firebase Realtime Database when one of three buttons is tapped.
 * onCreate finds every view and attaches every listener. onStart then writes the greeting, so it
 * depends on onCreate having found loginStatusView first. The chats button flips fabMenuOpen
 * through toggleFabMenu, which shows or hides the four contact buttons together, and each contact
 * button toggles it again before launching its app. Each request button pushes the user id under
 * its own database node, shows one shared custom toast and opens user_Profile_UploadDoc.
 */
package in.milador.fillformonline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.User.user_Notification;
import in.milador.fillformonline.User.user_Settings;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.FirebaseApp;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import android.support.v4.media.ReadAndLinkOutlines;
import android.support.v4.media.ShareOutlines;
import android.support.v4.media.ShortLinkOutlines;

public class PanCardActivity extends AppCompatActivity {

    /**
     * Greeting label: onCreate finds it and onStart writes to it.
     */
    private TextView loginStatusView;

    /**
     * Read once when the activity object is constructed, so it holds the uid signed in at that
     * moment, or null if nobody is. All three request buttons store this value.
     */
    private String userId = FirebaseAuth.getInstance().getUid();
    /**
     * True while the four contact buttons are shown. It starts false and only toggleFabMenu
     * changes it.
     */
    Boolean fabMenuOpen = false;

    private FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * chatsFab opens and closes the menu. The other four are the menu entries, each passed to
     * FabHelper.init in onCreate.
     */
    private FloatingActionButton chatsFab, whatsAppFab, messengerFab, textMsgFab, gmailFab;

    private Button panCardButton, voterIdButton, passportButton;



    /**
     * Root children "Pancard", "VoterId" and "Passport", one per request button, all assigned in
     * onCreate.
     */
    private DatabaseReference pancardRef,voterIdRef,passportRef;
    @Override
    protected void onStart() {
        super.onStart();
        // onStart calls getEmail() on this value without a null check, so auth.currentUser must be set whenever
        // the screen becomes visible.
        FirebaseUser myUser = auth.currentUser;


        // Both lookups default to an empty string when nothing was saved. A missing "EMail" then
        // cannot match a non-empty account email, so the greeting falls back to the account.
        SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
        //get from shared preferences
        String save_name = sharedPreferences.getString("Name", "");
        String save_email = sharedPreferences.getString("EMail", "");



        String current_email = myUser.getEmail();
        // Also takes the account email, and this is what the else branch shows.
        String current_name = myUser.getEmail();


        if (save_email.equals(current_email)) {

            loginStatusView.setText("Hi," + save_name);


        } else {
            loginStatusView.setText("Hi," + current_name);

        }

    }


    /**
     * Static, so the click listeners pass the activity in. It asks FabHelper.toggle about the
     * chats button with the inverse of the current flag and stores the returned value as the new
     * flag. It then shows all four contact buttons when that flag is true and hides all four when
     * it is false.
     */
    public static void toggleFabMenu(PanCardActivity activity) {
        activity.fabMenuOpen = FabHelper.toggle(activity.chatsFab, !activity.fabMenuOpen);

        if (activity.fabMenuOpen) {
            FabHelper.show(activity.whatsAppFab);
            FabHelper.show(activity.messengerFab);
            FabHelper.show(activity.textMsgFab);
            FabHelper.show(activity.gmailFab);

        } else {
            FabHelper.hide(activity.whatsAppFab);
            FabHelper.hide(activity.messengerFab);
            FabHelper.hide(activity.textMsgFab);
            FabHelper.hide(activity.gmailFab);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pan_card);

        // Local class, so its startActivity runs on this activity. It receives the short-link
        // result and, when a link is present, opens a text share chooser with the invitation
        // message and that link. The Context passed to the constructor is not kept.
        class PanCardShareResultListener implements com.google.android.gms.tasks.OnSuccessListener<PendingDynamicLinkData> {
            @Override
            public void onSuccess(PendingDynamicLinkData panCardSortLinkDynamicResult) {

                Uri mShortLink = panCardSortLinkDynamicResult.getLink();
                // A null link ends the callback without sharing and without a message.
                if (mShortLink != null) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fill Form Online");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "HI\nI am using FillFormOnline.Moreover, this app may help you too.\n\n App Link: " + mShortLink.toString());

                    shareIntent.setType("text/plain");
                    //Find available app for sharing text
                    startActivity(Intent.createChooser(shareIntent, "Share with.."));
                }
            }

        ;

            PanCardShareResultListener(Context context) {
            }
        }
        // Must be found here, in onCreate, because onStart writes the greeting into it.
        loginStatusView = findViewById(R.id.loginstatus);




        //--------------------- FAB_FloatingAction_Buttons()-----------------
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);

        // Only the four menu entries are prepared here; chatsFab is not passed to init.
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);

        chatsFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFabMenu(PanCardActivity.this);
            }
        });

        // Each contact entry shows a toast, then toggles the menu (open, since the entry was
        // visible to tap), then starts its target app.
        whatsAppFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PanCardActivity.this, "Whatsapp Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PanCardActivity.this);
                // Catches any Exception, which covers ActivityNotFoundException when no app
                // handles the link, and turns it into a toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://api.whatsapp.com/send?phone=+91 9000000000&text=Can you tell me how I can fill the form (Form Name) online?")));
                } catch (Exception e) {
                    Toast.makeText(PanCardActivity.this, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

        messengerFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PanCardActivity.this, "FB Messager Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PanCardActivity.this);
                // Only ActivityNotFoundException is caught here; any other exception from
                // startActivity propagates.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/000000000000000")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PanCardActivity.this, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }

            }
        });

        textMsgFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PanCardActivity.this, "Message App opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PanCardActivity.this);
                try {
                    // A view intent with the mms-sms type, plus "address" and "sms_body" extras
                    // that prefill recipient and text. Any failure to start it becomes a toast.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", "9000000000");
                    smsIntent.putExtra("sms_body", "Body of Message");
                    startActivity(smsIntent);
                } catch (Exception e) {
                    Toast.makeText(PanCardActivity.this, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }

            }
        });

        gmailFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PanCardActivity.this, "Gmail App Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PanCardActivity.this);
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
                // The intent is limited to the Gmail package. resolveActivity checks for a handler
                // first, so the no-app case shows a toast instead of throwing.
                mailIntent.setPackage("com.google.android.gm");
                if (mailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mailIntent);
                } else {
                    Toast.makeText(PanCardActivity.this, "Gmail App is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Hides the default action bar; the BottomAppBar set up below provides the navigation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        //----------------------------BOTTOMNAVIGATION--------------------------------
        BottomAppBar bottomAppBar = findViewById(R.id.bottomAppBar);

        bottomAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom sheet is created on every tap and shown under the tag "TAG".
                final NavDrawerBottomSheet bottomSheet = new NavDrawerBottomSheet();

                bottomSheet.show(getSupportFragmentManager(), "TAG");
            }
        });

        bottomAppBar.replaceMenu(R.menu.bottomnavmenu);
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Every branch, and the line after the switch, returns false.
                switch (menuItem.getItemId()) {

                    case R.id.action_Profile:
                        Toast.makeText(PanCardActivity.this, "User Profile", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PanCardActivity.this, user_Profile.class));
                        return false;

                    case R.id.action_Home:
                        startActivity(new Intent(PanCardActivity.this, landing_Page.class));

                        Toast.makeText(PanCardActivity.this, "HomePage", Toast.LENGTH_LONG).show();
                        return false;

                    case R.id.action_Notifications:
                        Toast.makeText(PanCardActivity.this, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PanCardActivity.this, user_Notification.class));
                        return false;

                    case R.id.action_Settings:
                        Toast.makeText(PanCardActivity.this, "Settings", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PanCardActivity.this, user_Settings.class));
                        return false;
                    // The referral link is made in two steps. First a DynamicLink.Builder is
                    // configured and buildDynamicLink().getUri() is called, and its result is not
                    // kept. Then ShortLinkOutlines.buildShortLink is called with a long link text
                    // and a fresh builder. The success listener is registered with this activity,
                    // so the Tasks API ties it to the activity's lifecycle.
                    case R.id.action_Share:
                        Toast.makeText(PanCardActivity.this, "Refer and Earn", Toast.LENGTH_LONG).show();

                        PanCardActivity activity = PanCardActivity.this;
                        // "apn" gets the package name reported by firebaseApp.applicationContext, and the literal
                        // package string is passed along with the "ibi" key.
                        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                        Bundle linkParams = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                                linkBuilder);
                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                        // checkNotDeleted runs before the app's applicationContext is read.
                        firebaseApp.checkNotDeleted();
                        linkParams.putString("apn", firebaseApp.applicationContext.getPackageName());
                        Bundle iosParams = ShareOutlines.putAllAndNewBundle(linkBuilder.fdlParameters, linkParams, "ibi",
                                "in.milador.fillformonline");
                        // Copies the bundle returned by putAllAndNewBundle back into the builder's
                        // parameters before the link is built.
                        linkBuilder.fdlParameters.putAll(iosParams);
                        linkBuilder.buildDynamicLink().getUri();

                        // The long link text is built from the store URL,
                        // FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer" and the "&apn=", "&st=",
                        // "&sd=" and "&si=" pieces. That getEmail() call also needs a signed-in user. A
                        // success result goes to PanCardShareResultListener.
                        ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                                                FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=")
                                                .append(activity.getPackageName())
                                                .append("&st=").append("Fill Form Online-App")
                                                .append("&sd="),
                                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink())
                                .addOnSuccessListener(activity, new PanCardShareResultListener(activity));
                }

                // Returning false reports the item click as not consumed. The navigation or
                // sharing has already been started by then.
                return false;
            }
        });

        //----------------------------End_BOTTOMNAVIGATION--------------------------------
        // ...........................Successful Toast................
        final TextView tv = new TextView(this);
        // One custom toast view is built here and reused by all three request buttons: red 20sp
        // text on the accent colour, centred, with long duration.
        tv.setTextColor(Color.RED);
        tv.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        tv.setTextSize(20);

        final Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        // Typeface.create with family name "hi" and BOLD_ITALIC; a family the system does not know
        // falls back to the default family with that style.
        final Typeface tf = Typeface.create("hi", Typeface.BOLD_ITALIC);
        tv.setTypeface(tf);
        tv.setText("\" Request has been Submitted Successfully \"");

        toast.setView(tv);
        // ...........................Successful Toast Ends................

        panCardButton = findViewById(R.id.btnPanCard);
        voterIdButton = findViewById(R.id.btnVoterID);
        passportButton = findViewById(R.id.btnPassport);

        // Three sibling nodes at the database root, each collecting one pushed child per request.
        pancardRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("Pancard");

        voterIdRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("VoterId");

        passportRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("Passport");




        panCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatabaseReference pancardNameRef = pancardRef;
                // push() makes a new child with a generated key, so repeated taps add separate
                // entries instead of overwriting. For example, the result is
                // Pancard/<pushKey>/pancard = <uid>.
                DatabaseReference nameRef = pancardNameRef.push().child("pancard");
                // When userId is null, setValue(null) writes nothing at this path.
                nameRef.setValue(userId);

                // The toast appears as soon as nameRef.setValue(userId) returns. Nothing here waits for
                // or checks a result before reporting success.
                toast.show();

                // Opens user_Profile_UploadDoc in the same tap, on top of this screen.
                startActivity(new Intent(PanCardActivity.this,user_Profile_UploadDoc.class));

            }
        });

        voterIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatabaseReference votgeridNameRef = voterIdRef;
                // Same pattern as the PAN request, giving VoterId/<pushKey>/voterid = <uid>.
                DatabaseReference nameRef = votgeridNameRef.push().child("voterid");
                nameRef.setValue(userId);

                toast.show();

                startActivity(new Intent(PanCardActivity.this,user_Profile_UploadDoc.class));

            }
        });

        passportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseReference passportNameRef = passportRef;
                // Same pattern again, giving Passport/<pushKey>/passport = <uid>. The toast shown
                // next is the same instance used by the other two buttons.
                DatabaseReference nameRef = passportNameRef.push().child("passport");
                nameRef.setValue(userId);

                toast.show();

                startActivity(new Intent(PanCardActivity.this,user_Profile_UploadDoc.class));

            }
        });


    }

}
