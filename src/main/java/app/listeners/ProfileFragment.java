/*
 * Builds the profile screen. It applies the saved language, sends signed-out users to login, shows
 * a one-time welcome dialog, and wires six cards, most of which start other activities. The
 * profile-view card instead reads the user's profile from the Realtime Database and hands the
 * result to ProfileFetchCallback. That callback uses and overwrites several of this fragment's
 * public fields: progressBar, profileCard, closeButton and editProfileButton. The database, the
 * auth instance and the current user are captured once, in field initializers, when the fragment
 * object is created.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Profile.user_Profile_New;
import in.milador.fillformonline.ProfileActivity;
import in.milador.fillformonline.Profile.user_Profile_UploadDoc;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.User.user_Favourite;
import in.milador.fillformonline.User.user_Payment;
import in.milador.fillformonline.user_Transaction;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Locale;
import java.util.Objects;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;

public class ProfileFragment extends Fragment {

    public Button editProfileButton;

    public CardView profileNewCard;
    public CardView profileViewCard;


    public CardView uploadDocCard;

    public CardView paymentCard;

    public CardView favouriteCard;

    public CardView transactionCard;



    public Button closeButton;
    /**
     * This is reassigned on every profile-view tap, and each tap adds a further listener. No
     * listener is removed anywhere in this class.
     */
    public DatabaseReference profileQuery;

    public LinearLayout profileCard;

    public ProgressBar progressBar;

    public FirebaseDatabase database = FirebaseDatabase.getInstance();

    public FirebaseAuth mAuth = FirebaseAuth.getInstance();

    /**
     * Holds the user from construction time and keeps that value even if the sign-in state changes
     * later.
     */
    public FirebaseUser currentUser = mAuth.currentUser;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile2, container, false);

        SharedPreferences prefs = getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        String lang = prefs.getString("MyLanguage", "");
        // The stored code builds the Locale. Locale.setDefault changes the process-wide default,
        // not just this screen.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The updated configuration is applied to the base context's resources, so later string
        // lookups through it use the saved language.
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
        // This writes back the same value that was just read, so the stored preference is
        // unchanged.
        editor.putString("MyLanguage", lang);
        editor.apply();


        // The login screen starts and the activity finishes, but there is no return, so the rest
        // of onCreateView still runs and builds the view.
        if (FirebaseAuth.getInstance().currentUser == null) {
            Intent intent = new Intent(getActivity(), app_Login.class);
            startActivity(intent);
            getActivity().finish();
        }
        // Welcome dialog, shown only on the first launch
        SharedPreferences prefss = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // A missing key counts as true. The key is written false within this same block, so later
        // creations skip it until the app's preferences are cleared.
        if (prefss.getBoolean("firstStart", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final AlertDialog di = builder.a();
            di.setCanceledOnTouchOutside(false);
            View vi = getLayoutInflater().inflate(R.layout.dialog_popup_startapp, null);


            TextView tverror = (TextView) vi.findViewById(R.id.tvLanding);
            tverror.setText(R.string.dialog_popup_message_English);

            Button close = (Button) vi.findViewById(R.id.tapClose);

            // The window size is the full screen width and 90% of the height, truncated to whole
            // pixels. For example, a 1080x2400 screen gives 1080x2160.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 1.0);
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);

            close.setOnClickListener(new DialogCloseClickListener(di));
            di.setView(vi);
            di.show();
            // The window size is set after show(), once the dialog's window exists.
            di.getWindow().setLayout(width, height);


            SharedPreferences.Editor editors = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            editors.putBoolean("firstStart", false);
            editors.apply();
        }


        editProfileButton = v.findViewById(R.id.editProfilebtn);
        progressBar = v.findViewById(R.id.progressBar);

        TextView loginStatus = (TextView) v.findViewById(R.id.loginstatus);

        Button profileNew = (Button) v.findViewById(R.id.btnProfilenew);
        Button userUpload = (Button) v.findViewById(R.id.btnUserUpload);
        // This button opens ProfileActivity, while profileNewCard below opens user_Profile_New.
        profileNew.setOnClickListener(view -> startActivity(new Intent(getActivity(), ProfileActivity.class)));


        TextView loginbtn = (TextView) v.findViewById(R.id.loginstatus);

        // The cards are bound by position to cvMath1 through cvMath6, in this order: new profile,
        // view profile, favourite, upload, payment, transaction.
        profileNewCard = v.findViewById(R.id.cvMath1);
        profileViewCard = v.findViewById(R.id.cvMath2);
        favouriteCard = v.findViewById(R.id.cvMath3);

        uploadDocCard = v.findViewById(R.id.cvMath4);
        paymentCard = v.findViewById(R.id.cvMath5);
        transactionCard = v.findViewById(R.id.cvMath6);


        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // requireNonNull throws at once if the activity has no action bar after
        // setSupportActionBar. The next line uses the same action bar.
        Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle("Profile");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        profileNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), user_Profile_New.class);
                startActivity(intent);
            }
        });


        profileViewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The path is keyed by currentUser.getUid(); currentUser is read once when the
                // fragment is constructed and must be non-null here.
                profileQuery = database.getReference()
                        .child("class_User").child("Profile DATA").child(currentUser.getUid());


                // The progress bar is shown before the read starts, and ProfileFetchCallback hides
                // it in onDataChange on either outcome.
                progressBar.setVisibility(View.VISIBLE);

                // addValueEventListener keeps listening after the first result. The callback
                // therefore fires again on each later change, and each tap stacks one more
                // listener on the same path.
                profileQuery.addValueEventListener(new ProfileFetchCallback(ProfileFragment.this));
            }
        });


        favouriteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), user_Favourite.class);
                startActivity(intent);
            }
        });


        uploadDocCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), user_Profile_UploadDoc.class);
                startActivity(intent);
            }
        });


        paymentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), user_Payment.class);
                startActivity(intent);
            }
        });


        transactionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), user_Transaction.class);
                startActivity(intent);
            }
        });

        return v;
    }

    @Override
    public final void onResume() {
        called = true;
        // This throws NullPointerException if mAuth is null, and nothing more is checked on
        // resume.
        Objects.requireNonNull(mAuth);
    }

}
