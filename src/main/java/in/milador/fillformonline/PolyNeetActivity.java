/*
 * Shows a greeting, a floating contact menu and a bottom app bar with navigation and referral
 * sharing, using the landing_entrance_activity layout. onCreate finds the views and attaches the
 * listeners. onStart then fills the greeting from the "register" shared preferences when the saved
 * email matches the signed-in account, and from the account email otherwise. toggleFabMenu flips
 * fabMenuOpen and shows or hides the four contact buttons as a group; each contact button calls it
 * again before starting its app. The bottom bar's share item builds a short referral link and, on
 * success, hands it to a local listener that opens a share chooser.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.LandingPage.landing_Page;
import in.milador.fillformonline.Profile.user_Profile;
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

public class PolyNeetActivity extends AppCompatActivity {

    /**
     * Greeting label: found in onCreate and filled in onStart.
     */
    private TextView loginStatusView;

    /**
     * Captured when the activity object is constructed, so it reflects the sign-in state at that
     * moment and is null if nobody is signed in.
     */
    private String userId = FirebaseAuth.getInstance().getUid();
    /**
     * Open state of the contact menu. It starts false and only toggleFabMenu updates it.
     */
    Boolean fabMenuOpen = false;

    private FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * chatsFab is the toggle; the other four are the menu entries that onCreate passes to
     * FabHelper.init.
     */
    private FloatingActionButton chatsFab, whatsAppFab, messengerFab, textMsgFab, gmailFab;




    @Override
    protected void onStart() {
        super.onStart();
        // onStart calls getEmail() on this value without a null check, so auth.currentUser must be set whenever
        // the screen becomes visible.
        FirebaseUser myUser = auth.currentUser;


        // "Name" and "EMail" default to an empty string when absent. A missing saved email then
        // cannot equal a non-empty account email, so the else branch runs.
        SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
        //get from shared preferences
        String save_name = sharedPreferences.getString("Name", "");
        String save_email = sharedPreferences.getString("EMail", "");



        String current_email = myUser.getEmail();
        // current_name is the account email too, so a mismatch greets with the email.
        String current_name = myUser.getEmail();


        if (save_email.equals(current_email)) {

            loginStatusView.setText("Hi," + save_name);


        } else {
            loginStatusView.setText("Hi," + current_name);

        }

    }


    /**
     * Static helper taking the activity. It passes the inverse of fabMenuOpen to FabHelper.toggle
     * for the chats button and stores the returned value as the new flag. Then it shows all four
     * entries if the flag is true and hides all four if it is false.
     */
    public static void toggleFabMenu(PolyNeetActivity activity) {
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


        // Uses landing_entrance_activity, so loginstatus, the five fab ids and bottomAppBar must
        // all be present in that layout for the lookups below to return views.
        setContentView(R.layout.landing_entrance_activity);

        // Declared inside onCreate so startActivity refers to this activity. When the short-link
        // result has a link, it sends the invitation text plus that link through a share chooser.
        // The Context argument is ignored.
        class PolyNeetShareListener implements com.google.android.gms.tasks.OnSuccessListener<PendingDynamicLinkData> {
            @Override
            public void onSuccess(PendingDynamicLinkData mouSortLinkDynamicResult) {

                Uri mShortLink = mouSortLinkDynamicResult.getLink();
                // Without a link nothing is shared and the user sees no message.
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

            PolyNeetShareListener(Context context) {
            }
        }
        // Found before onStart runs, which writes the greeting here.
        loginStatusView = findViewById(R.id.loginstatus);




        //--------------------- FAB_FloatingAction_Buttons()-----------------
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);

        // Only the four entries go through init; chatsFab does not.
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);

        chatsFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFabMenu(PolyNeetActivity.this);
            }
        });

        // Each entry shows a toast, toggles the menu closed, then tries to start its target app.
        whatsAppFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PolyNeetActivity.this, "Whatsapp Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PolyNeetActivity.this);
                // Any Exception from parsing or starting the link is caught and reported with a
                // toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://api.whatsapp.com/send?phone=+91 9000000000&text=Can you tell me how I can fill the form (Form Name) online?")));
                } catch (Exception e) {
                    Toast.makeText(PolyNeetActivity.this, "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

        messengerFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PolyNeetActivity.this, "FB Messager Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PolyNeetActivity.this);
                // Only ActivityNotFoundException is handled in this case.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/000000000000000")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(PolyNeetActivity.this, "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }

            }
        });

        textMsgFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PolyNeetActivity.this, "Message App opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PolyNeetActivity.this);
                try {
                    // The mms-sms view type with "address" and "sms_body" extras prefills the
                    // recipient and message text. Failures become a toast.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", "9000000000");
                    smsIntent.putExtra("sms_body", "Body of Message");
                    startActivity(smsIntent);
                } catch (Exception e) {
                    Toast.makeText(PolyNeetActivity.this, "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }

            }
        });

        gmailFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(PolyNeetActivity.this, "Gmail App Opening", Toast.LENGTH_LONG).show();
                toggleFabMenu(PolyNeetActivity.this);
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: Ask?");
                // Limited to the Gmail package. resolveActivity returns null when no such handler
                // exists, and that case gets a toast instead of starting anything.
                mailIntent.setPackage("com.google.android.gm");
                if (mailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mailIntent);
                } else {
                    Toast.makeText(PolyNeetActivity.this, "Gmail App is not installed", Toast.LENGTH_LONG).show();
                }
            }
        });


        // The default action bar is hidden; the BottomAppBar handles navigation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        //----------------------------BOTTOMNAVIGATION--------------------------------
        BottomAppBar bottomAppBar = findViewById(R.id.bottomAppBar);

        bottomAppBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and shows a new bottom sheet under the tag "TAG".
                final NavDrawerBottomSheet bottomSheet = new NavDrawerBottomSheet();

                bottomSheet.show(getSupportFragmentManager(), "TAG");
            }
        });

        bottomAppBar.replaceMenu(R.menu.bottomnavmenu);
        bottomAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Each case starts its screen or the share flow and returns false, as does the
                // line after the switch.
                switch (menuItem.getItemId()) {

                    case R.id.action_Profile:
                        Toast.makeText(PolyNeetActivity.this, "User Profile", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PolyNeetActivity.this, user_Profile.class));
                        return false;

                    case R.id.action_Home:
                        startActivity(new Intent(PolyNeetActivity.this, landing_Page.class));

                        Toast.makeText(PolyNeetActivity.this, "HomePage", Toast.LENGTH_LONG).show();
                        return false;

                    case R.id.action_Notifications:
                        Toast.makeText(PolyNeetActivity.this, "Notifications & Favorites", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PolyNeetActivity.this, user_Notification.class));
                        return false;

                    case R.id.action_Settings:
                        Toast.makeText(PolyNeetActivity.this, "Settings", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(PolyNeetActivity.this, user_Settings.class));
                        return false;
                    // Two link builds run in sequence. First a configured builder's
                    // buildDynamicLink().getUri() is called, and the value is not kept. Then
                    // buildShortLink gets the long link text and a new builder. The success
                    // listener is registered against this activity.
                    case R.id.action_Share:
                        Toast.makeText(PolyNeetActivity.this, "Refer and Earn", Toast.LENGTH_LONG).show();

                        PolyNeetActivity activity = PolyNeetActivity.this;
                        DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                        Bundle linkParams = ReadAndLinkOutlines.setLinkAndNewBundle("https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                                linkBuilder);
                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                        // checkNotDeleted is called on the default FirebaseApp before its
                        // applicationContext is used.
                        firebaseApp.checkNotDeleted();
                        // "apn" gets the package name reported by firebaseApp.applicationContext.
                        linkParams.putString("apn", firebaseApp.applicationContext.getPackageName());
                        Bundle iosParams = ShareOutlines.putAllAndNewBundle(linkBuilder.fdlParameters, linkParams, "ibi",
                                "in.milador.fillformonline");
                        // The returned bundle, with the "ibi" entry added, is merged back into the
                        // builder's parameters before building.
                        linkBuilder.fdlParameters.putAll(iosParams);
                        linkBuilder.buildDynamicLink().getUri();

                        // The long link text includes FirebaseAuth.getInstance().currentUser.getEmail(), so it
                        // needs a signed-in user. A success result goes to PolyNeetShareListener.
                        ShortLinkOutlines.buildShortLink(ReadAndLinkOutlines.appendAndToString(ReadAndLinkOutlines.newStringBuilder("https://links.example/?link=https://play.google.com/store/apps/details?id=in.milador.fillformonline+",
                                                FirebaseAuth.getInstance().currentUser.getEmail(), "-", "refer", "&apn=")
                                                .append(activity.getPackageName())
                                                .append("&st=").append("Fill Form Online-App")
                                                .append("&sd="),
                                        "Fill Form Online App helps user to Solve any Form releted Query and to get Fill any kind of Form",
                                        "&si=", R.mipmap.ic_launcher), FirebaseDynamicLinks.getInstance().createDynamicLink())
                                .addOnSuccessListener(activity, new PolyNeetShareListener(activity));
                }

                // Returning false leaves the menu click marked as unhandled; the intended action
                // has already been started.
                return false;
            }
        });

        //----------------------------End_BOTTOMNAVIGATION--------------------------------
        // ...........................Successful Toast................
        final TextView tv = new TextView(this);
        // Builds a centred, long-duration toast with red 20sp text on the accent colour.
        tv.setTextColor(Color.RED);
        tv.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        tv.setTextSize(20);

        final Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        // "hi" is passed as a family name with BOLD_ITALIC; an unknown family falls back to the
        // system default in that style.
        final Typeface tf = Typeface.create("hi", Typeface.BOLD_ITALIC);
        tv.setTypeface(tf);
        // ...........................Successful Toast Ends................

        DatabaseReference pollyRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("PolyNeet");
    }

}
