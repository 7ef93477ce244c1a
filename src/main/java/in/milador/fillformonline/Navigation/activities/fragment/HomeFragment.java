/*
 * Builds the home screen: it sets the toolbar title and, when the network is up and a Firebase
 * user is signed in, listens to that user's request documents in Firestore for a RecyclerView,
 * checks for an app update, applies the saved language and wires five cards to their activities.
 * Offline, only a toast appears; with no user, the login screen opens and the host activity
 * finishes. On first launch a welcome dialog and a language dialog are shown and the firstStart
 * flag is cleared. The live listener kept in requestsListener is removed in onDestroyView.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ResultListener;

import common.Utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.LandingPage.landing_Admission;
import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import in.milador.fillformonline.LandingPage.landing_GovtJob;
import in.milador.fillformonline.LandingPage.landing_OtherForms;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.chatapp.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import r8.GetViaSnapshotListener;

import com.google.firebase.firestore.core.EventManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.listeners.CheckRadioOnClickListener;
import app.listeners.DismissDialogOnClickListener;
import app.listeners.LanguageToggleListener;
import app.listeners.HomeRequestsListener;
import app.listeners.NoOpSuccessListener;
import app.listeners.CloseDialogOnClickListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.util.Executors;
import android.support.v4.media.CommonOutlines;

public class HomeFragment extends Fragment {

    /**
     * Display name of the saved language; it is assigned only in the first-start dialog, and only
     * when the stored key is "hi" or "en".
     */
    public String language;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned from FirebaseAuth before the signed-in check in onCreateView, so it is null
     * whenever the login screen is opened.
     */
    public FirebaseUser user;
    public int maxRequests = 11;
    /**
     * Looked up and given click listeners only on the online, signed-in path; on the other paths
     * they stay null.
     */
    public CardView govtCard, admissionCard, entranceCard, otherFormsCard, discussionCard;
    /**
     * The signed-in user's uid; it selects the document under CyberRequest whose Request
     * subcollection is queried.
     */
    public String userId;
    /**
     * Registration of the live request listener, kept so onDestroyView can detach it; it stays
     * null when the view was built offline or without a user.
     */
    public ListenerRegistration requestsListener;

    /**
     * All three exits (offline, no user, normal) return the same inflated rootView, so the
     * fragment has a view even while its activity is being finished.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        ProgressBar spinner = rootView.findViewById(R.id.pbBar);

        FirebaseFirestore db = FirebaseFirestore.getInstance();

        SharedPreferences preferences1 = getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setTitle("Home");

        // Offline path: the toast is the only work done, so no Firestore listener, dialogs,
        // language setup or card clicks exist until the view is created again with a connection.
        if (!Utils.isNetworkAvailable(getActivity().getApplicationContext())) {
            Toast.makeText(getActivity(), "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
        } else {

            FirebaseAuth mAuth;
            mAuth = FirebaseAuth.getInstance();
            user = mAuth.currentUser;
            // The early return after finish() keeps user.getUid() below from running on a null
            // user.
            if (mAuth.currentUser == null) {
                Intent i = new Intent(getActivity(), app_Login.class);
                startActivity(i);

                getActivity().finish();
                return rootView;
            }
            userId = user.getUid();

            RecyclerView requestRecyclerView = rootView.findViewById(R.id.home_req_recycler);

            FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();

            // The same list instance goes to HomeRequestsListener together with the RecyclerView
            // that shows the requests.
            ArrayList requests = new ArrayList<>();

            // For a uid of "abc" this reads the collection CyberRequest/abc/Request.
            Query query = mFirestore.collection("CyberRequest").document(userId).collection("Request");

            // addSnapshotListener keeps delivering snapshots until remove() is called on the
            // returned registration, which onDestroyView does.
            requestsListener = query.addSnapshotListener(new HomeRequestsListener(this, requests, requestRecyclerView));

            // Fetch the requests once through a snapshot listener
            Query query2 = mFirestore.collection("CyberRequest").document(userId).collection("Request");
            query2.get();
            TaskCompletionSource tcs = new TaskCompletionSource();
            TaskCompletionSource tcs2 = new TaskCompletionSource();

            // These options ask for events on metadata-only changes of the documents and the
            // query, and waitForSyncWhenOnline asks the listener to wait for server data while
            // online rather than settle on cached results.
            EventManager.ListenOptions options = new EventManager.ListenOptions();
            options.includeDocumentMetadataChanges = true;
            options.includeQueryMetadataChanges = true;
            options.waitForSyncWhenOnline = true;
            // The registration returned by the internal listener becomes the result of tcs2, which
            // is also handed to GetViaSnapshotListener along with tcs; tcs.task is the one that
            // gets a success listener next.
            tcs2.setResult(query2.addSnapshotListenerInternal(Executors.DIRECT_EXECUTOR, options, new GetViaSnapshotListener(tcs, tcs2)));

            tcs.task.addOnSuccessListener(new NoOpSuccessListener());

            Objects.requireNonNull(user);
            user.getEmail();

            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getActivity());
            // The update info arrives asynchronously, so ResultListener, given this fragment, the
            // manager and 10, runs when the task succeeds rather than inside onCreateView.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResultListener(this, appUpdateManager, 10));

            SharedPreferences prefs = getContext().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
            // When nothing is stored yet, the default is passed on and setAppLanguage stores it,
            // so the LanguageSettings entry exists after this line.
            String savedLanguage = prefs.getString("MyLanguage", "");
            setAppLanguage(savedLanguage);

            Calendar cal=Calendar.getInstance();
            SimpleDateFormat dtf=new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
            String time1=dtf.format(cal.getTime());

            SharedPreferences sharedPrefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // firstStart defaults to true when the key is missing, as on a fresh install or after
            // app data is cleared.
            boolean firstStart = sharedPrefs.getBoolean("firstStart", true);

            if (firstStart){
                androidx.appcompat.app.AlertDialog welcomeDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
                // Touches outside do not close it, but back still can, because setCancelable is
                // left at its default.
                welcomeDialog.setCanceledOnTouchOutside(false);

                // Inflated with a null parent because the dialog takes the view through setView(); the
                // annotation silences lint's null-root warning.
                @SuppressLint("InflateParams") View welcomeView = getLayoutInflater().inflate(R.layout.dialog_popup_startapp, null);
                TextView landPage = welcomeView.findViewById(R.id.tvLanding);
                Button closeButton = welcomeView.findViewById(R.id.tapClose);

                // CloseDialogOnClickListener is given welcomeDialog, so the close button acts on
                // this dialog.
                closeButton.setOnClickListener(new CloseDialogOnClickListener(welcomeDialog));

                welcomeDialog.setView(welcomeView);
                welcomeDialog.show();

                SharedPreferences sharedPrefs2 = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPrefs2.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process already sees false.
                editor2.putBoolean("firstStart", false);
                editor2.apply();


                // Built and shown right after the welcome dialog in the same pass, so on first
                // launch both dialogs are open together.
                androidx.appcompat.app.AlertDialog languageDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
                languageDialog.setCanceledOnTouchOutside(false);

                @SuppressLint("InflateParams") View languageView = getLayoutInflater().inflate(R.layout.dialog_langselect, null);
                TextView dialTitle = languageView.findViewById(R.id.title);
                TextView dialDesc = languageView.findViewById(R.id.desc);
                RadioButton hindiButton = languageView.findViewById(R.id.rbPoPHindi);
                RadioButton englishButton = languageView.findViewById(R.id.rbPoPEnglish);

                SharedPreferences prefs2 = getContext().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
                String currentLanguage = prefs2.getString("MyLanguage", "");

                // currentLanguage is read after setAppLanguage(savedLanguage), so it matches it. Only "hi" and "en"
                // preselect a radio button. Any other value, including "", shows the toast and
                // leaves language as it was.
                if (currentLanguage.equals("hi")) {
                    language = "Hindi";
                    hindiButton.setChecked(true);
                }else if (currentLanguage.equals("en")){
                    language = "English";
                    englishButton.setChecked(true);
                } else {
                    Toast.makeText(getContext(), "App Only Available in Hindi or English", Toast.LENGTH_SHORT).show();
                }

                // Each radio button gets its own CheckRadioOnClickListener holding that button.
                hindiButton.setOnClickListener(new CheckRadioOnClickListener(hindiButton));
                englishButton.setOnClickListener(new CheckRadioOnClickListener(englishButton));

                dialTitle.setText("Curently Language mode is:" + language);
                dialDesc.setText(R.string.dialog_body);

                // tapCancel only dismisses; tapOk runs LanguageToggleListener with the current key
                // currentLanguage.
                Button cancelButton = languageView.findViewById(R.id.tapCancel);
                Button okButton = languageView.findViewById(R.id.tapOk);

                cancelButton.setOnClickListener(new DismissDialogOnClickListener(languageDialog));
                okButton.setOnClickListener(new LanguageToggleListener(this, englishButton, currentLanguage, languageDialog));

                languageDialog.setView(languageView);
                languageDialog.show();

                SharedPreferences sharedPrefs3 = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPrefs3.edit();
                editor3.putBoolean("firstStart", false);
                editor3.apply();
            }
            govtCard = rootView.findViewById(R.id.cv_govt);
            admissionCard = rootView.findViewById(R.id.cv_admisssion);
            entranceCard = rootView.findViewById(R.id.cv_entrance);
            otherFormsCard = rootView.findViewById(R.id.cv_other);
            discussionCard = rootView.findViewById(R.id.cv_discussion);

            // Each card starts its activity without finishing this one, so back returns to the
            // home screen.
            govtCard.setOnClickListener(view -> startActivity(new Intent(getActivity(), landing_GovtJob.class)));
            admissionCard.setOnClickListener(view -> startActivity(new Intent(getActivity(), landing_Admission.class)));
            entranceCard.setOnClickListener(view -> startActivity(new Intent(getActivity(), landing_EntranceExam.class)));
            otherFormsCard.setOnClickListener(view -> startActivity(new Intent(getActivity(), landing_OtherForms.class)));
            discussionCard.setOnClickListener(view -> startActivity(new Intent(getActivity(), MainActivity.class)));

        }
        return rootView;
    }



    /**
     * Detaches the live request listener when the view goes; the null check covers views built
     * offline or without a user, where none was registered.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The next view adds its own requests listener.
        if (requestsListener != null) requestsListener.remove();
    }

    /**
     * Only delegates to the superclass; all setup happens in onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a Locale from the key, applies it to the resources of getContext() and persists the key.
     * commit() is synchronous, so the stored value is on disk when this returns. An empty key is
     * stored as is.
     */
    public final void setAppLanguage(String languageKey) {
        Locale locale = CommonOutlines.newLocale(languageKey);
        Configuration config = new Configuration();
        config.locale = locale;

        // getContext() is null once the fragment is detached, so this needs an attached fragment;
        // onCreateView calls it while attached.
        getContext().getResources().updateConfiguration(config, getContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getContext().getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE).edit();
        editor.putString("MyLanguage", languageKey);
        editor.commit();

    }

}
