/*
 * Shows entrance exam forms grouped under four headings in an expandable list and turns a user's
 * pick into a request to have that form filled. onCreate builds a heading-to-options map from four
 * fixed arrays and hands it to the list adapter, whose child click listener receives this activity
 * and the adapter. openForm shows a confirm dialog, stores the text to send in the shared
 * requestTitle field, then calls submitRequest and showSubmittedDialog. submitRequest reads
 * requestTitle, landingRef, adminLandingRef and userId, so onCreate must have run and requestTitle
 * must be set before it is called. onStart reapplies the stored language each time the activity
 * starts.
 */
package in.milador.fillformonline.LandingPage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.CategoryExpandableAdapter;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;
import in.milador.fillformonline.ent_Polytechnic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.landing.listeners.DialogCloseListener;
import app.landing.listeners.EntranceExamChildClickListener;
import app.landing.listeners.EntranceExamNavigateListener;
import app.landing.listeners.EntranceExamReferListener;
import app.landing.listeners.FormSubmitRequest;
import app.landing.listeners.IgnoringErrorListener;
import app.landing.listeners.IgnoringResponseListener;
import app.landing.listeners.LogErrorListener;
import app.landing.listeners.NotificationNodeListener;

import com.google.firebase.auth.FirebaseUser;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FieldValue;
import androidx.appcompat.app.ActionBar;
import android.support.v4.media.CommonOutlines;

/**
 * Screen listing entrance exam forms in four groups; picking one opens openForm, which
 * files a request for the team to fill that form.
 */
public class landing_EntranceExam extends AppCompatActivity {
    /**
     * Confirmation text for a listed exam, rebuilt on each openForm call in the stored language
     * and shown when subCateg is not the free-text case.
     */
    public String formMessage;
    /**
     * Scratch list filled by loadOptions; onCreate stores it in optionsByGroup right after each
     * call, so each group ends up with its own list.
     */
    public ArrayList<String> currentOptions;
    public ExpandableListView expandList;

    /**
     * Group headings in display order; the switch in onCreate matches these exact strings, so a
     * heading with no matching case goes to the default branch and gets the single other-exam
     * option.
     */
    public ArrayList<String> groupTitles = new ArrayList<>();
    {
        groupTitles.add("10th (Tenth & Below)");
        groupTitles.add("12th (Twelve)");
        groupTitles.add("Graduation & Above");
        groupTitles.add("Other Entrance Exam Form");
    }
    /**
     * Insertion-ordered map, so the adapter sees the groups in the same order as groupTitles.
     */
    public LinkedHashMap<String, List<String>> optionsByGroup;
    /**
     * Preference file and key holding the language code; only the value "en" selects the English
     * texts, and anything else, including an unset value, selects the other language.
     */
    public static final String MY_LANGUAGE = "MyLanguage";
    public static final String CLS_PREF_Language = "LanguageSettings";
    public DatabaseReference landingRef; //for form submission
    public DatabaseReference adminLandingRef; //for admin Requested Task
    public class_UserData userData;
    public String promptText;
    /**
     * Text sent with a request, shaped as name=remarks; openForm sets it before calling
     * submitRequest and showSubmittedDialog, which both read it.
     */
    public String requestTitle;
    /**
     * These are read once when the activity object is built, so a sign-in that happens later is
     * not reflected in currentUser, userId or userEmail.
     */
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public FirebaseDatabase database = FirebaseDatabase.getInstance();
    public FirebaseUser currentUser = auth.currentUser;
    // no signed-in user yet: onCreate sends the user to the login screen
    public String userId = currentUser != null ? currentUser.getUid() : null;
    public String userEmail = currentUser != null ? currentUser.getEmail() : null;
    /**
     * Filled in onCreate from the myPref file, while submitRequest takes the name it sends from
     * the register file instead.
     */
    public String userName;

    /**
     * Options for the 10th group; many entries put a short code and a full name on two lines
     * separated by a newline.
     */
    public String[] polytechnicExams = {"Polytechnic-State Wise Exam", "ASSET\nAssessment of Scholastic Skills through Educational Testing", "APRJC CET\nAndhra Pradesh Residential Jr Colleges",
            "GeoGenius", "JNVST\nJawahar Navodaya Vidyalaya Selection Test (6th to 12th", "KVPY\nKishore Vaigyanik Protsahan Yojana",
            "NLSTSE/NSTSE\nNational Level Science Talent Search Examination", "NSE (NSEC|NSEP|NSEA|NSEB)\nNational Standerd Exam Chemistry | Physics | Astronomy | Biology",
            "NTSE\nNational Talent Search Exam", "Olympiad - EOE\nEnglish Olympiad Exam", "Olympiad - IEO\nInternational English Olympiad",
            "Olympiad - IESO\nInternational Earth Science Olympiad", "Olympiad - IMO\nInternational Maths Olympiad", "Olympiad - INO\nIndian National Olympiad",
            "Olympiad - INMO\nIndian National Math Olympiad", "Olympiad - NBO\nNational BioTechnology Olympiad", "Olympiad - NCO(Cyber)\nNational Cyber Olympiad",
            "Olympiad - NSO(Science)\nNational Science Olympiad", "Olympiad - RMO\nRegional Maths Olympiad", "Olympiad - SZO\nSilverZone Olympiad", "Olympiad - SOF\nScience Olympiad Foundation",
            "TSRJC CET\nTelangana Residential Education Institution Society"};

    public String[] underGraduateExams = {"JEE-Main", "JEE-Advanced", "NEET-UG\nNational Eligibility-cum-Entrance Exam for Under Graduate",
            "AIIMS-MBBS\nAll India Institute of Medical Sciences", "JIPMER-MBBS\nJawaharlal Institute of Postgraduate Medical Education and Research, Puducherry",
            "AIPVT\nAll India Pre-Veterinary Test", "AIEEA\nAll India Entrance Examinations for admission by ICAR", "AIEED\nAll India Entrance Examination for Design",
            "AILET\nAll India Law Entrance Test", "BSC-Nautical Science\nIndian Maritime University Common Entrance Test", "CLAT\nCommon Law Admission Test",
            "CPT\nCommon Proficiency Test", "DAT\nDesign Aptitude Test conducted by National Institute of Design", "Indian Army BSc Nursing -Female",
            "Indian Navy B.Tech Entry Scheme", "Indian Navy Sailors Recruitment", "LSAT\nLaw School Admission Test", "NATA\nNational Aptitude Test in an architecture",
            "NDA\nNational Defence Acadamy", "NIFT Entrance Test\nNational Institute of Fashion Technology", "TES Indian Army Technical Entry Scheme"};

    public String[] postGraduateExams = {"ATMA\nAIMS Test for Management Admissions",
            "B.Ed CET\nBachelor of Education Common Entrance Test", "CAT\nCommon Admission Test", "CMAT\nCommon Management Admission Test",
            "CBEE-JNU\nCombined Biotechnology Entrance Examination -JNU", "CEED\nCommon Entrance Exam for Design", "CTET Exam\nCBSE CTET",
            "GMAT\nGraduate Management Admission Test", "GRE\nGraduate Record Examinations", "GATE\nGraduate Aptitude Test in Engineering",
            "IBSAT", "ICAR\nIndian Council of Agriculture Research", "IIFT\nThe Indian Institute of Foreign Trade", "JAM\nJoint Admission Test for M.Sc.",
            "JGEEBILS\nThe Nationwide Entrance Examination (GS) for Biology", "JIPMER-PG (MD/MS)\n Medical Entrance Exam\nJawaharlal Institute of Postgraduate Medical Education and Research, Puducherry",
            "MAT\nManagement Aptitude Test", "NEET-PG (MD/MS)\nNational Eligibility- cum- Entrance Test postgraduate medical course", "NEET-MDS",
            "SNAP\nSymbiosis National Aptitude", "XAT\nXavier Aptitude Test"};

    /**
     * Single-entry list for the fourth group, which the switch reaches through its default branch.
     */
    public String otherExams[] = {"Other Entrance Exam Form"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_entrance_activity);
        // Name becomes an empty string when the myPref file has no Myname entry.
        SharedPreferences pref = getSharedPreferences("myPref", MODE_PRIVATE);
        userName = pref.getString("Myname", "");

        //expand categories

        optionsByGroup = new LinkedHashMap<>();
        // Each title picks its array, loadOptions copies it into a new currentOptions list, and
        // that list is stored under the title; for example, "12th (Twelve)" maps to the 21
        // underGraduateExams entries.
        for (String title : groupTitles) {
            switch (title) {
                case "12th (Twelve)":
                    loadOptions(underGraduateExams);
                    break;
                case "Graduation & Above":
                    loadOptions(postGraduateExams);
                    break;
                case "10th (Tenth & Below)":
                    loadOptions(polytechnicExams);
                    break;
                default:
                    loadOptions(otherExams);
                    break;
            }
            // Must come after the switch, because putting currentOptions earlier would store the
            // previous group's list.
            optionsByGroup.put(title, currentOptions);
        }

        expandList = findViewById(R.id.expandlv);
        final CategoryExpandableAdapter adapter = new CategoryExpandableAdapter(this,
                groupTitles, optionsByGroup);
        expandList.setAdapter(adapter);

        // The listener gets this activity and the adapter to handle a tapped option.
        expandList.setOnChildClickListener(new EntranceExamChildClickListener(this, adapter));

        // This check runs after the list is set up; finish() does not return, so the rest of
        // onCreate still runs before the activity closes.
        if (FirebaseAuth.getInstance().currentUser == null) {

            startActivity(new Intent(this, app_Login.class));
            finish();
        }

        // Both references must be set before any submitRequest call, which writes under them with
        // subCateg as the next child.
        landingRef = database.getReference().child("Landing").child("EntranceExam");
        adminLandingRef = database.getReference().child("Admin").child("Landing").child("EntranceExam");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws at this point if setting the toolbar left no action bar.
        Objects.requireNonNull(actionBar).setTitle(R.string.title_EntranceForm);

        final TextView loginstatus = findViewById(R.id.loginstatus);
        final TextView txtView = new TextView(landing_EntranceExam.this);
        txtView.setTextColor(Color.RED);
        txtView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        txtView.setTextSize(20);
        final Toast toastmsg = new Toast(landing_EntranceExam.this);
        toastmsg.setGravity(Gravity.CENTER, 0, 0);
        toastmsg.setDuration(Toast.LENGTH_LONG);
        Typeface tf = Typeface.create("hi", Typeface.BOLD_ITALIC);
        txtView.setTypeface(tf);

        // Lister for Cards

        Button polytechnic = findViewById(R.id.ent_polytechnic);
        // The polytechnic card opens its own screen directly instead of going through openForm.
        polytechnic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(landing_EntranceExam.this, ent_Polytechnic.class));
            }
        });
    }

    /**
     * Builds and shows the request dialog for one exam; subCateg picks the text branch and the
     * database child, and examName goes into the message and the request title.
     */
    public final void openForm(final String subCateg, final String examName) {

        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        // Taps outside do not close the dialog; this call does not affect the back key.
        myDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        // A transparent window means only the inflated layout's own background is drawn.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = inflater.inflate(R.layout.dialog_reqverify, null);
        TextView msg = dialogView.findViewById(R.id.textView);
        final EditText edtFormName = dialogView.findViewById(R.id.edt_FormName);
        final EditText edtremarks = dialogView.findViewById(R.id.edt_FormRemarks);
        final TextView yes = dialogView.findViewById(R.id.buttonSubmit);

        TextView buttonCncl = dialogView.findViewById(R.id.buttonCancel);

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences(CLS_PREF_Language, Context.MODE_PRIVATE);
        // The empty default means an unset preference takes the else branch below.
        String language = sharedPreferences.getString(MY_LANGUAGE, "");

        if (language.equals("en")) {
            formMessage = "Hi, You have selected \"" + examName + "\" Exam Form to be filled by us,\nIf you have any queries, please ask? else click submit";
            promptText = "Please tell us which Entrance Exam Form you want to fill ?";

        }
        else {

            formMessage = "नमस्ते, आपने हमारे द्वारा भरे जाने के लिए \"" + examName + "\" परीक्षा फॉर्म चुना है,\nयदि आपके कोई प्रश्न हैं, तो कृपया पूछें? और सबमिट करें";
            promptText = "कृपया हमें बताएं कि आप किस प्रवेश परीक्षा पत्र को भरवाना चाहते हैं?\"?";

        }

        // Free-text case: the user must type the form name, so the name field and the prompt
        // replace the exam message.
        if (subCateg.equals("Entrance Exam Others")) {
            edtFormName.setVisibility(View.VISIBLE);

            msg.setText(promptText);
        }
        else {
            edtFormName.setVisibility(View.GONE);

            msg.setText(formMessage);
        }

        buttonCncl.setOnClickListener(new DismissClickListener(myDialog));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String categName = edtFormName.getText().toString();
                String remarkTxt = edtremarks.getText().toString();

                // Remarks may be empty; only the form name is required, and only in the free-text
                // case.
                if (subCateg.equals("Entrance Exam Others")) {
                    // With an empty name the dialog stays open and nothing is sent.
                    if (categName.isEmpty()) {
                        edtFormName.setError("Please Enter Form Name");
                        Toast.makeText(landing_EntranceExam.this, "Please Enter Form Name which You Want to Fill", Toast.LENGTH_LONG).show();
                    } else {
                        // For example, name "XYZ Exam" with remarks "urgent" gives "XYZ
                        // Exam=urgent", and empty remarks give "XYZ Exam=".
                        requestTitle = categName + "=" + remarkTxt;

                        // requestTitle must be assigned first because submitRequest and
                        // showSubmittedDialog both use it.
                        submitRequest(landing_EntranceExam.this, subCateg, remarkTxt);
                        showSubmittedDialog(landing_EntranceExam.this, requestTitle);
                        myDialog.dismiss();

                    }
                }

                else {
                    // For a listed exam the exam name takes the place of the typed name;
                    // "GATE\nGraduate Aptitude Test in Engineering" with remarks "hi" gives that
                    // text, newline kept, followed by "=hi".
                    requestTitle = examName + "=" + remarkTxt;
                    submitRequest(landing_EntranceExam.this, subCateg, remarkTxt);
                    showSubmittedDialog(landing_EntranceExam.this, requestTitle);
                    myDialog.dismiss();
                }

            }

        });

        // The view is attached just before show, so all listeners are in place by the time the
        // user can tap.
        myDialog.setView(dialogView);
        myDialog.show();
    }

    /**
     * Sends one request four ways: a title under landingRef, a full user record under
     * adminLandingRef, an HTTP request through Volley and a notification document in Firestore.
     * None of these waits for another, and the success toast does not wait for any result.
     */
    public static void submitRequest(landing_EntranceExam exam, final String subCateg, final String userRemarkData) {
        final SharedPreferences sf = exam.getSharedPreferences("register", Context.MODE_PRIVATE);
        String name = null;
        String mobile = null;
        // Without a Name entry, both name and mobile stay null and are sent as null in the record
        // and the request.
        if (sf.contains("Name")) {
            name = sf.getString("Name", "");
            mobile = sf.getString("Mobile", "");
        }

        final String userName = name;
        final String userPhnNo = mobile;
        Calendar c = Calendar.getInstance();
        // The pattern uses 12-hour time with an AM/PM marker, so the marker is what keeps morning
        // and evening times apart.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        final String uTime = dateFormat.format(c.getTime());

        // The key is the formatted time followed by the uid, so two submissions by one user in the
        // same second under the same subCateg share a key, and the second setValue replaces the
        // first.
        DatabaseReference formRequest = exam.landingRef.child(subCateg).child(uTime + exam.userId);
        formRequest.setValue(exam.requestTitle);

        exam.userData = new class_UserData(userName, userPhnNo, exam.userEmail, exam.userId, uTime, exam.requestTitle, userRemarkData);
        // push creates a new unique child, so admin records do not overwrite each other.
        DatabaseReference refRequest = exam.adminLandingRef.child(subCateg).push();
        refRequest.setValue(exam.userData);

        Request formSubmit = new FormSubmitRequest(exam, new IgnoringResponseListener(), new IgnoringErrorListener(),
                userName, userPhnNo, userRemarkData, subCateg);
        // The first argument is a timeout in milliseconds, so 50000 means 50 seconds.
        formSubmit.retryPolicy = new DefaultRetryPolicy(50000, 0);
        Volley.newRequestQueue(exam).add(formSubmit);

        // notifiation
        // Current Date Time
        Date datenoty = Calendar.getInstance().getTime();
        SimpleDateFormat notificationDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        notificationDateFormat.format(datenoty);

        // Notification payload; Status starts as Pending, and TimeStamp holds the server timestamp
        // value, so Firestore fills it when the write lands.
        HashMap<String, Object> data = new HashMap<>();
        data.put("admintoken", "ADMIN_TOKEN_PLACEHOLDER");
        data.put("title", exam.requestTitle);
        data.put("Description", userRemarkData);
        data.put("heading", "EntranceExam");
        data.put("TimeStamp", FieldValue.SERVER_TIMESTAMP_INSTANCE);
        data.put("Status", "Pending");

        // Firebase is initialized from this context before the Firestore instance is fetched.
        FirebaseApp.initializeApp(exam);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The document is stored under Notifications, then the user's id, then Values, with an id
        // Firestore picks; success and failure go to the two listeners.
        db.collection("Notifications").document(exam.userId).collection("Values").add(data)
                .addOnSuccessListener(new NotificationNodeListener(exam, db))
                .addOnFailureListener(new LogErrorListener());


        // Shown right away, before any of the writes above report back.
        Toast.makeText(exam, "Request has been Submitted Successfully", Toast.LENGTH_LONG).show();

    }


    /**
     * Shows the confirmation for the given title with three actions: close, go home and share.
     */
    public static void showSubmittedDialog(landing_EntranceExam exam, String requestTitle) {

        final AlertDialog alertDialog = new AlertDialog.Builder(exam).create();
        alertDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = exam.getLayoutInflater();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = inflater.inflate(R.layout.dialog_reqsubmit, null);
        String welcome1, welcome2;
        SharedPreferences sharedPreferences;
        sharedPreferences = exam.getSharedPreferences(CLS_PREF_Language, Context.MODE_PRIVATE);
        // Same rule as openForm: only "en" gives English, and an unset value gives the other
        // language.
        String language = sharedPreferences.getString(MY_LANGUAGE, "");
        //define text message
        if (language.equals("en")) {
            welcome1 = "Your Request for Exam:";
            welcome2 = " has been Submitted Successfully,\nTeam will contact you shortly";
        } else {
            welcome1 = "परीक्षा:";
            welcome2 = " के लिए फॉर्म भरने का आपका अनुरोध सफलतापूर्वक सबमिट कर दिया गया है,\nटीम आपसे शीघ्र ही संपर्क करेगी";

        }


        TextView formDownTxt = dialogView.findViewById(R.id.submitted);
        TextView right = dialogView.findViewById(R.id.tapClose);
        TextView share = dialogView.findViewById(R.id.tapShare);
        TextView gohome = dialogView.findViewById(R.id.tapHome);



        // For example, in English with title "CAT=" this reads "Your Request for Exam:CAT= has
        // been Submitted Successfully," followed by the team line; the title is shown as stored,
        // including the = and the remarks.
        formDownTxt.setText(welcome1 + requestTitle + welcome2);

        right.setOnClickListener(new DialogCloseListener(alertDialog));


        gohome.setOnClickListener(new EntranceExamNavigateListener(exam, alertDialog));

        share.setOnClickListener(new EntranceExamReferListener(exam));


        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences(CLS_PREF_Language, MODE_PRIVATE);
        String language = sharedPreferences.getString(MY_LANGUAGE, "");
        // The locale is built from the stored code; with no stored code, the value passed is an
        // empty string.
        Locale locale = CommonOutlines.newLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Writes back the same value just read, so the stored language stays unchanged.
        SharedPreferences.Editor editor = getSharedPreferences(CLS_PREF_Language, MODE_PRIVATE).edit();
        editor.putString(MY_LANGUAGE, language);
        editor.apply();
        Objects.requireNonNull(auth);
    }

    /**
     * Replaces currentOptions with a new list rather than clearing it, so lists already stored in
     * optionsByGroup keep their entries.
     */
    public final void loadOptions(String[] entExamOption) {
        currentOptions = new ArrayList<>();
        Collections.addAll(currentOptions, entExamOption);

    }


}
