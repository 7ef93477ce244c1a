/*
 * Shows the signed-in user's saved profile, read from Firebase Realtime Database, as read-only
 * text. onCreate applies the stored language, sets up the toolbar and sends users who are not
 * signed in to app_Login. It then calls loadProfile, and onStart calls it again. loadProfile
 * attaches a listener to the user's record, and the listener copies each child value into a String
 * field and then into a matching TextView. When the data has been handled, the listener hides the
 * progress bar and shows a toast.
 */
package in.milador.fillformonline.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.media.CommonOutlines;
import android.support.v4.media.ReadAndLinkOutlines;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;
import in.milador.fillformonline.User.app_Login;

import java.util.Locale;
import java.util.Objects;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseError;

public class user_Profile_View extends AppCompatActivity {

    /**
     * Both Firebase handles are taken when the activity object is constructed, before onCreate
     * runs.
     */
    public FirebaseDatabase database= FirebaseDatabase.getInstance();
    /**
     * This value is read once at construction and is never refreshed. The sign-in check in
     * onCreate reads FirebaseAuth again rather than this field, and loadProfile uses this field
     * for the uid.
     */
    public FirebaseUser currentUser= FirebaseAuth.getInstance().currentUser;
    /**
     * Each of these strings holds the latest value read from the snapshot. All of them are
     * overwritten each time onDataChange runs with existing data.
     */
    public String profileName;
    public String fullName;
    public String fatherName;
    public String motherName;
    public String mobileNo;
    public String email;
    public String dateOfBirth;
    public String gender;
    public String caste;
    public String religion;
    public String currentAddress;
    public String permanentAddress;
    public String preferredExamCenter;
    public String tenthTotalMarks;
    public String tenthObtainedMarks;
    public String tenthPassingYear;
    public String twelfthSubStream;
    public String twelfthTotalMarks;
    public String twelfthObtainedMarks;
    public String twelfthPassingYear;
    public String gradSubStream;
    public String gradTotalMarks;
    public String gradObtainedMarks;
    public String gradPassingYear;
    /**
     * These views are looked up inside onDataChange, not in onCreate. They stay null until the
     * first snapshot that exists.
     */
    public TextView profileNameView;
    public TextView studentNameView;
    public TextView fatherNameView;
    public TextView motherNameView;
    public TextView phoneView;
    public TextView emailView;
    public TextView genderView;
    public TextView casteView;
    public TextView religionView;
    public TextView dateOfBirthView;
    public TextView currentAddressView;
    public TextView permanentAddressView;
    public TextView examCenterView;
    public TextView tenthTotalMarksView;
    public TextView tenthObtainedMarksView;
    public TextView tenthPassingYearView;
    public TextView twelfthStreamView;
    public TextView twelfthTotalMarksView;
    public TextView twelfthObtainedMarksView;
    public TextView twelfthPassingYearView;
    public TextView gradStreamView;
    public TextView gradTotalMarksView;
    public TextView gradObtainedMarksView;
    public TextView gradPassingYearView;
    /**
     * Assigned in onCreate before loadProfile is called. This ordering matters because both
     * branches of onDataChange call setVisibility on it.
     */
    public ProgressBar progressBar;
    /**
     * Order matters here: the layout is set, the locale is applied, and the toolbar is set up.
     * Only then is the sign-in check done and the load started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile_view_activity);

        //Applying Language Settings for the Activity
        SharedPreferences userPref=getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE);
        // Falls back to an empty label when no language has been saved.
        String getLanguageLabel=userPref.getString("MyLanguage","");
        // The label is passed unchanged to CommonOutlines.newLocale.
        Locale myLocale=CommonOutlines.newLocale(getLanguageLabel);
        Configuration configuration= new Configuration();
        configuration.locale=myLocale;
        // The layout was inflated above under the earlier configuration. Only resources resolved
        // after this call, such as the toolbar title set below, pick up the new locale.
        getBaseContext().getResources().updateConfiguration(configuration,getBaseContext().getResources().getDisplayMetrics());
        // Writes back the exact label read above, so the stored value does not change. For
        // example, if MyLanguage was missing, getString returned an empty string, and that empty
        // string is now stored under the key.
        userPref=getSharedPreferences("LanguageSettings",MODE_PRIVATE);
        SharedPreferences.Editor editPreference=userPref.edit();
        editPreference.putString("MyLanguage",getLanguageLabel);
        editPreference.apply();

        //Setting the Action Bar for the Activity
        Toolbar actionBar=findViewById(R.id.toolbar);
        // The toolbar from the layout becomes the action bar, so that getSupportActionBar below
        // can return it for the title.
        setSupportActionBar(actionBar);
        // Fails with a NullPointerException if getSupportActionBar() returns null, rather than continuing without a
        // title.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.Profile_title);

        //Checking for Authentication
        if(FirebaseAuth.getInstance().currentUser==null)
        {
            // The early return skips the progress bar lookup and the load, which needs a user id.
            // Because finish is called inside onCreate, Android goes straight to onDestroy, so
            // onStart does not run either.
            startActivity(new Intent(this, app_Login.class));
            finish();
            return;
        }

        //Initializing ProgressBar
        progressBar=findViewById(R.id.progressBar);

        //Automatically Loading Retrieved Profile for View
        loadProfile();


    }

    /**
     * onStart runs after onCreate and again each time the activity comes back into view.
     */
    @Override
    public final void onStart()
    {
        super.onStart();
        // Each call to loadProfile attaches one more listener. The first start therefore leaves
        // two listeners on the same record, and each of them runs onDataChange for every update.
        loadProfile();
    }

    //Function to load Retrieved Profile for View
    public final void loadProfile()
    {
        // The record lives under class_User / Profile DATA, with a child keyed by
        // currentUser.getUid(). This call expects currentUser to be set, which the onCreate check
        // relies on.
        database.getReference().child("class_User").child("Profile DATA").child(currentUser.getUid()).addValueEventListener(new ValueEventListener()
        {
            // Firebase calls this on the main thread, once with the current data and again after
            // every change to the record. That is why every field and view is set again each time.
            @Override
            public final void onDataChange(DataSnapshot snapshot)
            {
                // The snapshot is missing when nothing is stored at the user's uid, for example
                // when a signed-in user has never saved a profile. That case goes to the Data
                // Incomplete branch.
                if(snapshot.exists())
                {
                    // Each value is read by key through ReadAndLinkOutlines.childString. The keys
                    // are the stored child names, which do not match the field names. For example,
                    // sex fills gender and dateofBirth fills dateOfBirth, so renaming a key means
                    // changing this line as well as whatever stores the record.
                    profileName=ReadAndLinkOutlines.childString(snapshot,"nameProfile");
                    fullName=ReadAndLinkOutlines.childString(snapshot,"nameFull");
                    fatherName=ReadAndLinkOutlines.childString(snapshot,"nameFather");
                    dateOfBirth=ReadAndLinkOutlines.childString(snapshot,"dateofBirth");
                    mobileNo=ReadAndLinkOutlines.childString(snapshot,"mobileNo");
                    motherName=ReadAndLinkOutlines.childString(snapshot,"nameMother");
                    gender=ReadAndLinkOutlines.childString(snapshot,"sex");
                    caste=ReadAndLinkOutlines.childString(snapshot,"caste");
                    religion=ReadAndLinkOutlines.childString(snapshot,"religion");
                    currentAddress=ReadAndLinkOutlines.childString(snapshot,"address_Current");
                    permanentAddress=ReadAndLinkOutlines.childString(snapshot,"address_Permanent");
                    email=ReadAndLinkOutlines.childString(snapshot,"emailId");
                    preferredExamCenter=ReadAndLinkOutlines.childString(snapshot,"examCenter_Preferred");
                    tenthTotalMarks=ReadAndLinkOutlines.childString(snapshot,"t_10TotalMarks");
                    tenthObtainedMarks=ReadAndLinkOutlines.childString(snapshot,"t_10MarksObtained");
                    tenthPassingYear=ReadAndLinkOutlines.childString(snapshot,"t_10PassingYear");
                    twelfthSubStream=ReadAndLinkOutlines.childString(snapshot,"t_12SubStream");
                    twelfthTotalMarks=ReadAndLinkOutlines.childString(snapshot,"t_12TotalMarks");
                    twelfthObtainedMarks=ReadAndLinkOutlines.childString(snapshot,"t_12MarksObtained");
                    twelfthPassingYear=ReadAndLinkOutlines.childString(snapshot,"t_12passingYear12");
                    gradSubStream=ReadAndLinkOutlines.childString(snapshot,"t_GradSubStream");
                    gradTotalMarks=ReadAndLinkOutlines.childString(snapshot,"t_GradTotalMarks");
                    gradObtainedMarks=ReadAndLinkOutlines.childString(snapshot,"t_GradMarksObtain");
                    gradPassingYear=ReadAndLinkOutlines.childString(snapshot,"t_GradPassingYear");

                    // These lookups repeat on every update and return the same views from the
                    // current layout. After the first pass they only reassign the same references.
                    profileNameView=findViewById(R.id.profileNametv);
                    studentNameView=findViewById(R.id.studFNametv);
                    fatherNameView=findViewById(R.id.fathNametv);
                    motherNameView=findViewById(R.id.mothNametv);
                    phoneView=findViewById(R.id.studPhonetv);
                    emailView=findViewById(R.id.studEmailtv);
                    dateOfBirthView=findViewById(R.id.studDOBtv);
                    genderView=findViewById(R.id.studGendertv);
                    religionView=findViewById(R.id.studReligiontv);
                    casteView=findViewById(R.id.studCastetv);
                    currentAddressView=findViewById(R.id.studCorrAddtv);
                    permanentAddressView=findViewById(R.id.studPerAddtv);
                    examCenterView=findViewById(R.id.prefExamtv);
                    tenthTotalMarksView=findViewById(R.id.TotalMarks10tv);
                    tenthObtainedMarksView=findViewById(R.id.ObtMarks10tv);
                    tenthPassingYearView=findViewById(R.id.PassYear10tv);
                    twelfthStreamView=findViewById(R.id.strmSub12tv);
                    twelfthTotalMarksView=findViewById(R.id.TotalMarks12tv);
                    twelfthObtainedMarksView=findViewById(R.id.ObtMarks12tv);
                    twelfthPassingYearView=findViewById(R.id.PassYear12tv);
                    gradStreamView=findViewById(R.id.strmSubGradtv);
                    gradTotalMarksView=findViewById(R.id.TotalMarksGradtv);
                    gradObtainedMarksView=findViewById(R.id.ObtMarksGradtv);
                    gradPassingYearView=findViewById(R.id.PassYearGradtv);

                    //Setting the Profile for View
                    profileNameView.setText(profileName);
                    studentNameView.setText(fullName);
                    fatherNameView.setText(fatherName);
                    motherNameView.setText(motherName);
                    phoneView.setText(mobileNo);
                    emailView.setText(email);
                    dateOfBirthView.setText(dateOfBirth);
                    genderView.setText(gender);
                    religionView.setText(religion);
                    casteView.setText(caste);
                    currentAddressView.setText(currentAddress);
                    permanentAddressView.setText(permanentAddress);
                    examCenterView.setText(preferredExamCenter);
                    tenthTotalMarksView.setText(tenthTotalMarks);
                    tenthObtainedMarksView.setText(tenthObtainedMarks);
                    tenthPassingYearView.setText(tenthPassingYear);
                    twelfthStreamView.setText(twelfthSubStream);
                    twelfthTotalMarksView.setText(twelfthTotalMarks);
                    twelfthObtainedMarksView.setText(twelfthObtainedMarks);
                    twelfthPassingYearView.setText(twelfthPassingYear);
                    gradStreamView.setText(gradSubStream);
                    gradTotalMarksView.setText(gradTotalMarks);
                    gradObtainedMarksView.setText(gradObtainedMarks);
                    gradPassingYearView.setText(gradPassingYear);

                    //Directing the User to check and edit their Profile
                    Toast.makeText(user_Profile_View.this,"Please Check and Edit if Required",Toast.LENGTH_LONG).show();
                    // The bar is hidden only after every text has been set, so the user never sees
                    // a half-filled profile without the spinner.
                    progressBar.setVisibility(View.INVISIBLE);

                }
                else
                {
                    // The missing-record branch also hides the bar, so the spinner stops whether
                    // or not a profile exists.
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(user_Profile_View.this, "Data Incomplete", Toast.LENGTH_LONG).show();
                }
            }

            // Called when the read is refused or fails. In that case no snapshot is delivered for
            // this listener.
            @Override
            public final void onCancelled(DatabaseError databaseError)
            {
                // Only a toast is shown, using the application context. The progress bar's
                // visibility is not changed in this path.
                Toast.makeText(user_Profile_View.this.getApplicationContext(), "Database Error", Toast.LENGTH_LONG).show();
            }
        });
    }
}
