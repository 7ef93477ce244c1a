/*
 * Builds the settings screen: four contact icons each open an external app for SMS, Gmail,
 * WhatsApp or Facebook Messenger and show a toast when that fails, most other cards hand their
 * clicks to listener classes given this fragment and an int code, and the delete card first asks
 * for confirmation. It applies and stores the saved language, opens the login screen if nobody is
 * signed in, and makes the toolbar's up button restart BaseNavActivity. auth, currentUser and
 * userId are set by field initialisers at construction; onResume refreshes only currentUser.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.User.app_Login;

import java.util.Locale;
import java.util.Objects;

import app.handlers.ActionClickListener3;

import app.listeners.SettingsOptionClickListener;
import app.listeners.SettingsDialogClickListener;
import app.listeners.DialogCancelClickListener;
import app.listeners.SettingsDeleteAccountListener;

import com.google.firebase.auth.FirebaseUser;
import android.support.v4.media.CommonOutlines;

public class SettingsFragment extends Fragment {

    public FirebaseUser currentUser;
    /**
     * Set once at construction and reused in onResume to reread the current user.
     */
    public FirebaseAuth auth;
    /**
     * Found in onCreateView; each gets an anonymous click listener that starts an external intent.
     */
    public ImageView messageIcon, gmailIcon, whatsAppIcon, facebookIcon;
    public CardView profileCard, homeCard;
    public String statusText;
    /**
     * Field initialisers run when the fragment is constructed. This chain sets auth, currentUser
     * and userId before any lifecycle call; with nobody signed in userId stays null and the
     * signed-in check in onCreateView opens the login screen.
     */
    public String userId = (currentUser = (auth = FirebaseAuth.getInstance()).currentUser) == null ? null : currentUser.getUid();
    /**
     * Code 0 is passed to SettingsOptionClickListener for the sign-out card; the home card passes
     * 1 to the same class.
     */
    public static final int DEFAULT_FLAG = 0;
    public String password = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences preferences = getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        String userName = preferences.getString("Myname", "");
        // userId comes from the field initialiser, so it is the uid at construction, or null if
        // nobody was signed in then.
        Log.e("TAG user id 111 === ", "onCreateView: " + userId);
        messageIcon = v.findViewById(R.id.msg_img);
        gmailIcon = v.findViewById(R.id.gmail_img);
        whatsAppIcon = v.findViewById(R.id.whatsApp_img);
        facebookIcon = v.findViewById(R.id.fb_img);
        homeCard = v.findViewById(R.id.btnUserhome);

        messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // catch (Exception) also covers ActivityNotFoundException, which startActivity
                // throws when no app handles this intent.
                try {
                    // Open default SMS application
                    String phoneNo = "5550100100";
                    String msg = "Body of Message";

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.putExtra("address", phoneNo);
                    sendIntent.putExtra("sms_body", msg);
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Oups!Can't open messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });
        gmailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822"); // MIME type for email
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ "support@app.example" }); // Receiver's email id
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FillFormOnline_Query: " + "Ask?");
                // With the package fixed to Gmail, the intent resolves only if Gmail is installed.
                emailIntent.setPackage("com.google.android.gm"); // Gmail package name

                // Verify that the intent will resolve to an activity
                if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(emailIntent);
                } else {
                    Toast.makeText(getActivity(), "Gmail App is not installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        whatsAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String url = "https://api.whatsapp.com/send?phone=+91 5550100100&text=Can you tell me how I can fill the form (Form Name) online?";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // Opened as a VIEW of an https link, so a browser or an app registered for
                    // that link handles it; any failure lands in the catch.
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (Exception e){
                    Toast.makeText(getActivity(), "Oups!Can't open Whatsapp right now. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });
        facebookIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only ActivityNotFoundException is caught here, which is what startActivity
                    // throws when no installed app handles the fb scheme.
                    Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/" + "YOUR_PAGE_ID"));
                    startActivity(facebookAppIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Oups!Can't open Facebook messenger right now. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

        SharedPreferences prefs = getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        String savedLanguage = prefs.getString("MyLanguage", "");
        // Same LanguageSettings key as the home screen, applied here through the activity's base
        // context.
        setAppLanguage(savedLanguage);

        // No return follows, so after starting login and finishing, the method still builds and
        // returns the rest of the view.
        if (FirebaseAuth.getInstance().currentUser == null) {
            Intent i = new Intent(getActivity(), app_Login.class);
            startActivity(i);
            getActivity().finish();
        }

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Settings");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up starts a new BaseNavActivity and finishes this activity instead of popping a
                // back stack.
                Intent i = new Intent(getActivity(), BaseNavActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });

        // Sign Out button
        CardView btnSignOut = v.findViewById(R.id.btnUserSignOut);
        btnSignOut.setOnClickListener(new SettingsOptionClickListener(this, DEFAULT_FLAG));

        // Language button
        CardView btnLanguage = v.findViewById(R.id.btnUserLanguage);
        // SettingsDialogClickListener tells buttons apart by this int: 0 here, 1 for the close
        // card.
        btnLanguage.setOnClickListener(new SettingsDialogClickListener(this, 0 /*Language button*/));

        // Profile button
        profileCard = v.findViewById(R.id.btnUserProfile);

        // Delete Account button
        CardView btnDelete = v.findViewById(R.id.btnUserDelete);
        btnDelete.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Delete Account");
            builder.setMessage("Are you sure you want to delete this account?");
            // Back presses and outside touches cannot dismiss it, so only Yes or No closes the
            // dialog.
            builder.setCancelable(false);

            // Yes hands the work to SettingsDeleteAccountListener with this fragment; No uses
            // DialogCancelClickListener.
            builder.setPositiveButton("Yes", new SettingsDeleteAccountListener(this));
            builder.setNegativeButton("No", new DialogCancelClickListener());

            AlertDialog dialog = builder.create();
            dialog.show();
        });

        Intent profileget = new Intent(getActivity(), BaseNavActivity.class);
        profileget.putExtra("profileget", "yes");
        profileCard.setOnClickListener(new ActionClickListener3(this, 6));

        // Home button
        homeCard.setOnClickListener(new SettingsOptionClickListener(this, 1));

        // Close button
        CardView btnCloseApp = v.findViewById(R.id.btnUserCloseApp);
        btnCloseApp.setOnClickListener(new SettingsDialogClickListener(this, 1/*Close button*/));

        return v;
    }

    /**
     * Rereads the user from auth each time the fragment resumes, so currentUser follows sign-in
     * changes made after construction; userId is not recomputed.
     */
    @Override
    public final void onResume(){
        this.called = true;
        currentUser = auth.currentUser;
        if (currentUser != null) currentUser.getEmail();
    }

    /**
     * Unlike the home screen's version, this updates the resources of the activity's base context,
     * so getActivity() must be non-null; commit() writes the key before returning.
     */
    public final void setAppLanguage(String languageKey) {
        Locale locale = CommonOutlines.newLocale(languageKey);
        Configuration config = new Configuration();
        config.locale = locale;

        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
        editor.putString("MyLanguage", languageKey);
        editor.commit();

    }

}
