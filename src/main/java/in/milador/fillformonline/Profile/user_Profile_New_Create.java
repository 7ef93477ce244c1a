/*
 * Collects a signed-in user's personal, contact and exam-result details on one form screen and
 * writes them as a single ProfileData record under that user's id in Firebase Realtime Database.
 * onCreate restores the saved UI language, sends users who are not signed in to the login screen,
 * and then binds the form views, spinners, date and address helpers and the upload button. On each
 * upload tap, the button handler reads every field and checks that the required ones are filled.
 * It then either shows error toasts or writes the record and moves on to the document-upload
 * screen. Gender, caste and religion are read from public fields that this class never assigns, so
 * their values depend on the listener objects that receive this activity.
 */
package in.milador.fillformonline.Profile;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;

import java.util.Locale;
import java.util.Objects;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.profile.ui.BirthDateClickListener;
import app.profile.ui.CopyAddressListener;
import app.profile.ui.GenderSpinnerSelectedListener;
import app.profile.ui.CasteSpinnerSelectedListener;
import app.profile.ui.ReligionSpinnerSelectedListener;

import com.google.firebase.auth.FirebaseUser;

import model.ProfileData;
import android.support.v4.media.CommonOutlines;

/**
 * Form activity whose view fields and value fields are public, so the helper listeners built with
 * this activity can reach them.
 */
public class user_Profile_New_Create extends AppCompatActivity {


    /**
     * These four are set when the activity object is constructed, before onCreate runs;
     * firebaseUser is the user signed in at that moment, while the login check below asks
     * FirebaseAuth again.
     */
    public FirebaseDatabase database = FirebaseDatabase.getInstance();
    public DatabaseReference profileRef = database.getReference();
    public FirebaseAuth auth = FirebaseAuth.getInstance();
    public FirebaseUser firebaseUser = auth.currentUser;


    /**
     * Refilled from the inputs on every upload tap; religion, caste and gender are the exception
     * and are never assigned in this class.
     */
    public String proName, firstName,fatherName,motherName,mobileNo,dob,currentAddress,permanentAddress,emailId,examCentre,
            religion,caste,gender,total10,obtain10,passingYear10,subjectStream12,total12,obtain12,passingYear12,subjectStreamGrad,totalGrad,obtainGrad,passingYearGrad;
    public EditText proNameInput,firstNameInput,fatherNameInput,motherNameInput,mobileInput,emailInput,cAddressInput,pAddressInput,examCentreInput,total10Input,obtain10Input,passingYear10Input,subjectStream12Input,total12Input,obtain12Input,passingYear12Input,subjectStreamGradInput,totalGradInput,obtainGradInput,passingYearGradInput,dobInput;

    /**
     * Array order is the spinner position order, because each array is wrapped directly in an
     * ArrayAdapter below.
     */
    public String[] genderOptions = {"Male","Female","Other"};
    public String[] casteOptions = {"General","OBC-Creamy","OBC-Non Creamy","SC","ST"};
    public String[] religionOptions = {"Buddhism","Christian","Hinduism","Jainism","Muslims","Sikhism"};

    public DatePickerDialog dobPicker;
    public Spinner sexSpinner,casteSpinner,religionSpinner;
    public Toast errorToast;
    public TextView errorView;
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_new_create_activity);

        //previous settings languages
        String CurrentLanguage = getSharedPreferences("LanguageSettings", MODE_PRIVATE).getString("MyLanguage", "");
        // The stored language code, or an empty string when none was saved, is turned into a
        // Locale and applied to the base context's resources before any view text is resolved; the
        // same code is then written back unchanged.
        Locale locale = CommonOutlines.newLocale(CurrentLanguage);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("LanguageSettings", MODE_PRIVATE).edit();
        editor.putString("MyLanguage", CurrentLanguage);
        editor.apply();

        //login check
        if(FirebaseAuth.getInstance().currentUser == null){
            // when no user is logged in
            startActivity(new Intent(user_Profile_New_Create.this, app_Login.class));
            // The method returns right after finish(), so no views are bound and
            // firebaseUser.getUid() below is never reached without a signed-in user.
            finish();
            return;
        }

//Multiple Input
        //address copy
        cAddressInput = findViewById(R.id.etUserCAddress);
        pAddressInput = findViewById(R.id.etUserPAdress);

        // The address inputs are looked up just before this, so they are already set when the copy
        // listener gets this activity.
        findViewById(R.id.btnCopyCAdd).setOnClickListener(new CopyAddressListener(this));


        //dob picker
        dobInput = findViewById(R.id.etUserDOB);
        // TYPE_NULL keeps the soft keyboard from opening, so the date reaches this field only
        // through the click listener on the next line.
        dobInput.setInputType(InputType.TYPE_NULL);
        dobInput.setOnClickListener(new BirthDateClickListener(this));


        //spinner gender
        sexSpinner = findViewById(R.id.spinnerSex);
        ArrayAdapter<String> ga = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,genderOptions);
        sexSpinner.setAdapter(ga);
        sexSpinner.setOnItemSelectedListener(new GenderSpinnerSelectedListener(this));
        //spinnerCaste
        casteSpinner = findViewById(R.id.spinnerCaste);
        ArrayAdapter<String> ca = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,casteOptions);
        casteSpinner.setAdapter(ca);
        casteSpinner.setOnItemSelectedListener(new CasteSpinnerSelectedListener(this));
        //spinner Religion
        religionSpinner = findViewById(R.id.spinnerReligion);
        ArrayAdapter<String> ra = new ArrayAdapter<>(this,android.R.layout.simple_spinner_dropdown_item,religionOptions);
        religionSpinner.setAdapter(ra);
        religionSpinner.setOnItemSelectedListener(new ReligionSpinnerSelectedListener(this));



//Input
        progressBar = findViewById(R.id.progressBar);

        //Personal INFO
        proNameInput = findViewById(R.id.etUserProName);
        firstNameInput = findViewById(R.id.etUserFName);
        fatherNameInput = findViewById(R.id.etUserFatherName);
        motherNameInput = findViewById(R.id.etUserMotherName);
        mobileInput = findViewById(R.id.etUserMobileNo);
        emailInput = findViewById(R.id.etUserEmailId);
        // findViewById returns the same view objects already stored above for the DOB and address
        // inputs, so assigning them again changes nothing.
        dobInput = findViewById(R.id.etUserDOB);

        //Contact
        cAddressInput = findViewById(R.id.etUserCAddress);
        pAddressInput = findViewById(R.id.etUserPAdress);
        //SSC INFO
        examCentreInput = findViewById(R.id.etUserExamCentre);
        total10Input = findViewById(R.id.etTotal10);
        obtain10Input = findViewById(R.id.etObtain10);
        passingYear10Input = findViewById(R.id.etPassingYear10);

        //Inter INFO
        subjectStream12Input = findViewById(R.id.etSubStrm12);
        total12Input = findViewById(R.id.etTotal12);
        obtain12Input = findViewById(R.id.etObtain12);
        passingYear12Input = findViewById(R.id.etPassingYear12);

        //Graduation INFO
        subjectStreamGradInput = findViewById(R.id.etSubStrmGraduation);
        totalGradInput = findViewById(R.id.etTotalGraduation);
        obtainGradInput = findViewById(R.id.etObtainGraduation);
        passingYearGradInput = findViewById(R.id.etPassingYearGraduation);


        //error Handler
        errorView = new TextView(this);
        errorView.setTextColor(Color.RED);
        // The custom error view is one TextView shared by both error toasts; each use sets its
        // text and then attaches it to errorToast again.
        errorView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        errorView.setTextSize(20);

        errorToast = new Toast(this);
        errorToast.setGravity(Gravity.CENTER,0,0);
        errorToast.setDuration(Toast.LENGTH_LONG);

        Typeface myTypeface = Typeface.create("hi", Typeface.BOLD_ITALIC);
        errorView.setTypeface(myTypeface);


        //toolbar with title
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar menu =  getSupportActionBar();
        // requireNonNull throws if the layout's toolbar did not produce a support action bar.
        Objects.requireNonNull(menu).setTitle(R.string.pCreate_Title);



        //FUNCTION START
        //btn Upload
        final Button btnProfileUpload = findViewById(R.id.btnUserUpload);

        // Firebase Instance
        profileRef = database.getReference().child("class_User").child("Profile DATA").child(firebaseUser.getUid());


        // The record lives at class_User/Profile DATA/<uid>, so each user has exactly one profile
        // node.
        btnProfileUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);

                proName = proNameInput.getText().toString();
                firstName = firstNameInput.getText().toString();
                fatherName = fatherNameInput.getText().toString();
                motherName = motherNameInput.getText().toString();
                mobileNo = mobileInput.getText().toString();
                dob = dobInput.getText().toString();
                currentAddress = cAddressInput.getText().toString();
                permanentAddress = pAddressInput.getText().toString();
                emailId = emailInput.getText().toString();
                examCentre = examCentreInput.getText().toString();
                subjectStream12 = subjectStream12Input.getText().toString();

                total10 = total10Input.getText().toString();
                obtain10 = obtain10Input.getText().toString();
                passingYear10 = passingYear10Input.getText().toString();

                total12 = total12Input.getText().toString();
                obtain12 = obtain12Input.getText().toString();
                passingYear12 = passingYear12Input.getText().toString();

                subjectStreamGrad = subjectStreamGradInput.getText().toString();
                totalGrad = totalGradInput.getText().toString();
                obtainGrad = obtainGradInput.getText().toString();
                passingYearGrad = passingYearGradInput.getText().toString();


                // Only eleven values are required; proName, examCentre and all marks, stream and
                // year fields may be empty. For example, a blank email makes allowUpload false,
                // which shows the "Please Fill all Columns" toast and then falls into the
                // incomplete branch below.
                Boolean allowUpload = false;
                if (firstName.isEmpty() || fatherName.isEmpty() || motherName.isEmpty() || mobileNo.isEmpty() || emailId.isEmpty() ||
                        dob.isEmpty() || caste.isEmpty() || religion.isEmpty() || gender.isEmpty() || currentAddress.isEmpty() || permanentAddress.isEmpty() ){

                    allowUpload = false;

                    errorView.setText("\"Please Fill all Columns \"");
                    errorToast.setView(errorView);
                    errorToast.show();

                    Toast.makeText(user_Profile_New_Create.this, "Please Fill all Columns", Toast.LENGTH_LONG).show();

                }
                else {
                    allowUpload = true;
                }

                // isUploaded is just a copy of allowUpload; nothing has been uploaded at this
                // point.
                Boolean isUploaded = allowUpload;

                if (isUploaded) {
                    // all fields has data
                    String filePath=proName;
                    // Constructor arguments are positional, and this order differs from the read
                    // order (dob comes before mobileNo, and motherName after it), so any
                    // reordering here changes which value lands in which ProfileData slot.
                    ProfileData myUpload = new ProfileData(proName, firstName, fatherName, dob, mobileNo, motherName, gender, caste, religion, currentAddress, permanentAddress, emailId, examCentre, total10, obtain10, passingYear10, subjectStream12, total12, obtain12, passingYear12, subjectStreamGrad, totalGrad, obtainGrad, passingYearGrad);
                    // setValue replaces the whole node for this uid, so an existing profile is
                    // overwritten rather than merged. No completion listener is attached, so the
                    // next screen opens without waiting for the write to finish.
                    profileRef.setValue(myUpload);

                    Intent intentDocUpload = new Intent (user_Profile_New_Create.this,user_Profile_UploadDoc.class);
                    startActivity(intentDocUpload);

                    Toast.makeText(user_Profile_New_Create.this, "Data Submitted, Please Upload Documents", Toast.LENGTH_LONG).show();
                    // Finishing removes this form from the back stack, so Back from the document
                    // screen does not return to it.
                    finish();

                }
                else {
                    // some input is incomplete

                    progressBar.setVisibility(View.GONE);

                    // This runs straight after the "Please Fill all Columns" messages, so the
                    // shared error view's text is replaced and errorToast is shown a second time.
                    errorView.setText("\"Data Incomplete,Please Try Again \"");
                    errorToast.setView(errorView);
                    errorToast.show();
                }


            }
        });//function end

    }
    //main FUnction ends


    @Override
    public final void onStart() {
        super.onStart();
        // auth is assigned when the object is constructed, so this check only throws if
        // FirebaseAuth.getInstance() returned null.
        Objects.requireNonNull(auth);


    }
}
