/*
 * Lets a signed-in user rate the app and leave feedback, and offers sharing shortcuts through
 * expandable floating buttons. onCreate reads the user, wires the buttons and bottom navigation to
 * external listeners, applies the saved language, and attaches RatingChangeListener so a label
 * follows the rating. Submitting writes three values under "class_User/Rating/<date+uid>" and
 * pushes a class_UserData record under "Admin/Profile/Rating", then opens a dialog with share,
 * close and home actions. onStart greets the user. The static toggleFabs takes the activity as an
 * argument and shows or hides the four share buttons according to fabsExpanded.
 */
package in.milador.fillformonline.User;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.FabHelper;
import in.milador.fillformonline.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;

import app.handlers2.RatingPromptListener;
import app.handlers2.WhatsappOpenListener;
import app.handlers2.MessengerOpenListener;
import app.handlers2.SmsOpenListener;
import app.handlers2.GmailOpenListener;
import app.handlers2.BottomNavListener;
import app.handlers2.ReferAndEarnListener;
import app.handlers2.ExitConfirmListener;
import handlers.FeedbackHomeClickListener;
import android.support.v4.media.CommonOutlines;

public class user_RatingApp extends AppCompatActivity {
    /***Firebase Login Authentication***/
    public FirebaseUser currentUser;
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /** Xml  Ids **/
    public TextView loginStatus;
    public FloatingActionButton chatsFab, whatsAppFab, messengerFab, textMessageFab, gmailFab;
    /**
     * Starts false and records whether the four share buttons are currently shown; toggleFabs is
     * the only method here that changes it.
     */
    public Boolean fabsExpanded = false;
    public String userEmail, userId;
    public class_UserData ratingData;
    public DatabaseReference userFeedbackRef, ratingsRef;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_ratingapp_activity);
        //Navigate to Login
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(this, app_Login.class));
            finish();
        }

        /**Firebase Authentication**/
        currentUser = firebaseAuth.currentUser;
        // With no user, userEmail and userId stay null, and the rating key then ends in the text
        // "null".
        if (currentUser != null) {
            userEmail = currentUser.getEmail();
            userId = currentUser.getUid();
        }

        loginStatus = findViewById(R.id.loginstatus);


        /**FloatingActionButton***/
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMessageFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        //Floating Action button
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMessageFab);
        FabHelper.init(gmailFab);

        chatsFab.setOnClickListener(new RatingPromptListener(this));
        whatsAppFab.setOnClickListener(new WhatsappOpenListener(this));
        messengerFab.setOnClickListener(new MessengerOpenListener(this));
        textMessageFab.setOnClickListener(new SmsOpenListener(this));
        gmailFab.setOnClickListener(new GmailOpenListener(this));
        //Botton- Navigation View
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);
        // The settings item is selected before the listener is attached, so this initial selection
        // is not passed to BottomNavListener.
        bottomNavigationView.setSelectedItemId(R.id.action_Settings);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        //End of Bottom Navigation View

        //To change Updated Language
        SharedPreferences sharedPreferences = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("MyLanguage", "");
        Locale locale = CommonOutlines.newLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", language);
        editor.apply();

        /**Rating Bar**/
        TextView tvRatingScale = findViewById(R.id.tvRatingScale);
        EditText etFeedback = findViewById(R.id.etFeedback);
        RatingBar ratingBar = findViewById(R.id.simpleRatingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(tvRatingScale));
        Button button = findViewById(R.id.submitButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With five stars and a rating of 3.5, this produces "Total Stars:: 5" and "Rating
                // :: 3.5".
                String totalStars = "Total Stars:: " + ratingBar.getNumStars();
                String rating = "Rating :: " + ratingBar.getRating();
                String feedBack = etFeedback.getText().toString();
                final Calendar calendar = Calendar.getInstance();
                /** Register UserData Name , Mobile **/
                String userName = null;
                String userMobile = null;
                SharedPreferences sharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
                // Both keys must exist, otherwise the name and mobile go into the record as null.
                if (sharedPreferences.contains("Name") & sharedPreferences.contains("Mobile")) {
                    userName = sharedPreferences.getString("Name", "");
                    userMobile = sharedPreferences.getString("Mobile", "");
                }
                // The timestamp has one-second resolution, so two submissions by the same user
                // within one second share a key, and the later three values overwrite the earlier
                // ones.
                String TransactionDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());
                Toast.makeText(getApplicationContext(), totalStars + '\n' + rating, Toast.LENGTH_LONG).show();
                /*** store data in userRating db***/
                userFeedbackRef = FirebaseDatabase.getInstance().getReference().child("class_User");
                // Three separate writes go under the same key.
                userFeedbackRef.child("Rating").child(TransactionDate + userId).child("Total Stars").setValue(totalStars);
                userFeedbackRef.child("Rating").child(TransactionDate + userId).child("Feedback").setValue(feedBack);
                userFeedbackRef.child("Rating").child(TransactionDate + userId).child("Rating").setValue(rating);
                /*** store data in Rating db**/
                ratingsRef = FirebaseDatabase.getInstance().getReference().child("Admin").child("Profile").child("Rating");
                // The star text and the rating are joined by a newline into one field, and the
                // feedback text follows it.
                ratingData = new class_UserData(userName, userMobile, userEmail, totalStars + '\n' + rating, feedBack, TransactionDate);
                // push() gives each submission a unique key, so the admin copy keeps every rating
                // even when the user's own key is reused.
                ratingsRef.push().setValue(ratingData);
                // The dialog opens as soon as the writes are issued; Firebase completes them
                // asynchronously, so the dialog does not wait for them.
                showTVDialog();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        FirebaseUser firebaseUser = firebaseAuth.currentUser;
        SharedPreferences regPref = getSharedPreferences("register", MODE_PRIVATE);
        String cName = regPref.getString("Name", "");
        // The greeting uses the registered name only when the stored "EMail" matches the signed-in
        // email; with a stored "a@b" and a Firebase email "a@b" the name is shown, otherwise the
        // email is.
        String cEmail = regPref.getString("EMail", "");
        String uEmail = firebaseUser.getEmail();
        String dName = firebaseUser.getEmail();
        if (!cEmail.equals(uEmail)) {
            dName = firebaseUser.getEmail();
        } else {
            dName = cName;
        }
        loginStatus.setText("Hi," + dName);
    }

    /**
     * Builds the post-submission dialog. It cannot be dismissed by tapping outside, and only the
     * home listener receives the dialog itself.
     */
    private void showTVDialog() {
        user_RatingApp context = user_RatingApp.this;
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater tvinflater = getLayoutInflater();
        // Inflated with no parent, because the AlertDialog provides the container once setView is
        // called.
        final View tvview = tvinflater.inflate(R.layout.dialog_reqsubmit, null);
        /** Views */
        TextView submittedTV = tvview.findViewById(R.id.submitted);
        submittedTV.setText("Your Valuable Feedback has been Submitted Successfully to Admin.\nPlease rate App on play Store(If Already rated, Please Ignore)");
        TextView tapClose = tvview.findViewById(R.id.tapClose);
        TextView tapHome = tvview.findViewById(R.id.tapHome);
        TextView tapShare = tvview.findViewById(R.id.tapShare);
        tapShare.setOnClickListener(new ReferAndEarnListener(context));
        tapClose.setOnClickListener(new ExitConfirmListener(context));
        tapHome.setOnClickListener(new FeedbackHomeClickListener(context, dialog));
        dialog.setView(tvview);
        dialog.show();
    }

    public static void toggleFabs(user_RatingApp ratingApp) {
        // The requested state is the opposite of the current flag, and FabHelper.toggle's return
        // value becomes the new flag; from false it asks for true, so a successful toggle shows
        // the four buttons.
        ratingApp.fabsExpanded = FabHelper.toggle(ratingApp.chatsFab, !ratingApp.fabsExpanded);
        if (ratingApp.fabsExpanded) {
            FabHelper.show(ratingApp.whatsAppFab);
            FabHelper.show(ratingApp.messengerFab);
            FabHelper.show(ratingApp.textMessageFab);
            FabHelper.show(ratingApp.gmailFab);
        } else {
            FabHelper.hide(ratingApp.whatsAppFab);
            FabHelper.hide(ratingApp.messengerFab);
            FabHelper.hide(ratingApp.textMessageFab);
            FabHelper.hide(ratingApp.gmailFab);
        }
    }
}
