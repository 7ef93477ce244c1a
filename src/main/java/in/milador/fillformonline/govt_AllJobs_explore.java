/*
 * Shows one government job's details, which arrive as string extras on the launching intent,
 * together with a bottom navigation bar and a set of share FABs. onCreate requests storage
 * permissions, sends a signed-out user to app_Login and applies the saved language. It then wires
 * the FAB and navigation listeners and copies each extra into its TextView. Tapping the job card
 * draws the scroll view's content into a bitmap and writes it as a JPEG into DCIM on external
 * storage. toggleFabs flips isAllFabsVisible and shows or hides the four secondary FABs to match,
 * and onStart sets the greeting from the "register" preferences.
 */
package in.milador.fillformonline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.User.app_Login;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class govt_AllJobs_explore extends AppCompatActivity {
    /**
     * chatsFab switches the other four share FABs, which onCreate passes to FabHelper.init.
     */
    public FloatingActionButton chatsFab, textMsgFab, whatsAppFab, messengerFab, gmailFab;
    /**
     * Read once when the activity object is created, before onCreate. onStart greets from this
     * value, and it is not refreshed if the account changes later.
     */
    public FirebaseUser user = FirebaseAuth.getInstance().currentUser;
    {
        if (user != null) {
            user.getUid();
            user.getEmail();
        }
    }
    /**
     * Tracks whether the four share FABs are shown. It starts false and is changed only in
     * toggleFabs.
     */
    public Boolean isAllFabsVisible = false;
    public TextView loginStatus,jobName,jobPostName,jobNoOfPost,jobAgeLimit,jobFees,jobEducation,jobExperience,jobSelection,
            jobPostDate,jobLastDate,jobExamDate,jobAdmitCardDate,jobOfficialLink,jobNotifLink,jobRegLink;
    /**
     * The raw extra values behind the TextViews above, kept as fields after onCreate.
     */
    public String jobNameText,jobPostNameText,jobNoOfPostText,jobAgeLimitText,jobFeesText,jobEducationText,jobExperienceText,
            jobSelectionText,jobPostDateText,jobLastDateText,jobExamDateText,jobAdmitCardDateText,jobOfficialWebText,jobOfficialNotiText,jobRegLinkText;
    public CardView jobCard;
    public ScrollView jobScroll;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.govt_alljobs_explore_activity);
        // Registering the Permission request
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Write and read storage access are requested in two separate calls, both using request
        // code 1.
        ActivityCompat.requestPermissions(this, permission, 1);
        permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(this, permission, 1);
        if (user != null) user.getEmail();
        // finish() does not end onCreate, so the rest of the setup still runs for a signed-out
        // user before the activity closes.
        if (FirebaseAuth.getInstance().currentUser == null) {
            startActivity(new Intent(govt_AllJobs_explore.this, app_Login.class));
            finish();
        }


        // Change Language of App
        SharedPreferences preferences = getSharedPreferences("LanguageSettings",
                Context.MODE_PRIVATE);
        String language = preferences.getString("MyLanguage","");
        if (language != null) {
            Locale myLocale = new Locale(language);
            Configuration conf = new Configuration();
            conf.locale = myLocale;
            // The saved language code becomes the locale of the base context's resources. The code
            // is then written back to the same preference.
            getBaseContext().getResources().updateConfiguration(conf, getBaseContext()
                    .getResources().getDisplayMetrics());
             preferences = getSharedPreferences("LanguageSettings",
                    Context.MODE_PRIVATE);
        }
        else {
            preferences = getSharedPreferences("LanguageSettings",
                    Context.MODE_PRIVATE);
            language = "en";
        }
        SharedPreferences.Editor changeLangSP = preferences.edit();
        changeLangSP.putString("MyLanguage",language);
        changeLangSP.commit();
        // Registering a floating actions button
        chatsFab = findViewById(R.id.fab_Chats);
        whatsAppFab = findViewById(R.id.fab_WhatsApp);
        messengerFab = findViewById(R.id.fab_FBMessenger);
        textMsgFab = findViewById(R.id.fab_TextMsz);
        gmailFab = findViewById(R.id.fab_Gmail);
        // Only the original fab is visible each time and all others are hidden
        FabHelper.init(whatsAppFab);
        FabHelper.init(messengerFab);
        FabHelper.init(textMsgFab);
        FabHelper.init(gmailFab);
        // Click Event Listeners of FABs
        chatsFab.setOnClickListener(new GovtJobsOpenClickListener(this));
        whatsAppFab.setOnClickListener(new GovtJobsWhatsappClickListener(this));

        messengerFab.setOnClickListener(new GovtJobsFbMessengerClickListener(this));
        textMsgFab.setOnClickListener(new GovtJobsMessageClickListener(this));
        gmailFab.setOnClickListener(new GovtJobsGmailClickListener(this));

        BottomNavigationView bottomNavigationView = this.findViewById(R.id.bottom_nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(new GovtJobsBottomNavListener(this));


        RelativeLayout govtAllJobsExplore = this.findViewById(R.id.rl_govtalljobexplore);
        jobName = this.findViewById(R.id.jobname_tv);
        jobPostName = this.findViewById(R.id.jobpostname_tv);
        jobNoOfPost = this.findViewById(R.id.jobnoofpost_tv);
        jobAgeLimit = this.findViewById(R.id.jobagelimit_tv);
        jobFees = this.findViewById(R.id.jobfees_tv);
        jobEducation = this.findViewById(R.id.jobeducation_tv);
        jobExperience = this.findViewById(R.id.jobexperince_tv);
        jobSelection = this.findViewById(R.id.jobselection_tv);
        jobPostDate = this.findViewById(R.id.jobpostdate_tv);
        jobLastDate = this.findViewById(R.id.joblastdate_tv);
        jobExamDate = this.findViewById(R.id.jobexamdate_tv);
        jobAdmitCardDate = this.findViewById(R.id.jobadmitcard_tv);
        jobOfficialLink = this.findViewById(R.id.jobofflink_tv);
        jobNotifLink = this.findViewById(R.id.jobnotiflink_tv);
        jobRegLink = this.findViewById(R.id.jobregnlink_tv);
        jobCard = this.findViewById(R.id.cv_govtjobexplore);
        jobScroll = this.findViewById(R.id.sv_jobdetails);
        LinearLayout jobLayout = this.findViewById(R.id.lv_jobdetails);
        // Extras are read with "" as the default, so a missing key leaves its TextView blank. The
        // keys do not always follow the field names: education comes from "jobEduReq" and the
        // website from "jobofficialweb".
        Bundle extras = getIntent().getExtras();
        jobNameText = extras.getString("jobName","");
        jobPostNameText = extras.getString("jobPostName","");
        jobNoOfPostText = extras.getString("jobNoOfPost","");
        jobAgeLimitText = extras.getString("jobAgeLimit","");
        jobFeesText = extras.getString("jobFees","");
        jobEducationText = extras.getString("jobEduReq","");
        jobExperienceText = extras.getString("jobExpReq","");
        jobSelectionText = extras.getString("jobSelProc","");
        jobPostDateText = extras.getString("jobPostD","");
        jobLastDateText = extras.getString("jobLastDate","");
        jobExamDateText = extras.getString("jobExamDate","");
        jobAdmitCardDateText = extras.getString("jobAdmitCDate","");
        jobOfficialWebText = extras.getString("jobofficialweb","");
        jobOfficialNotiText = extras.getString("jobOfficialNoti","");
        jobRegLinkText = extras.getString("jobRegLink","");
        jobName.setText(jobNameText);
        jobPostName.setText(jobPostNameText);
        jobNoOfPost.setText(jobNoOfPostText);
        jobAgeLimit.setText(jobAgeLimitText);
        jobFees.setText(jobFeesText);
        jobEducation.setText(jobEducationText);
        jobExperience.setText(jobExperienceText);
        jobSelection.setText(jobSelectionText);
        jobPostDate.setText(jobPostDateText);
        jobLastDate.setText(jobLastDateText);
        jobExamDate.setText(jobExamDateText);
        jobAdmitCardDate.setText(jobAdmitCardDateText);
        jobOfficialLink.setText(jobOfficialWebText);
        jobNotifLink.setText(jobOfficialNotiText);
        jobRegLink.setText(jobRegLinkText);


        final ImageView imageView = findViewById(R.id.imageV);
        // Tapping the card saves a JPEG snapshot of the full job details.
        jobCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                imageView.setVisibility(View.VISIBLE);
                // The bitmap takes the size of the scroll view's single child, so content scrolled
                // off screen is captured too. A child with zero width or height makes createBitmap
                // throw.
                Bitmap bm = Bitmap.createBitmap(jobScroll.getChildAt(0).getWidth(), jobScroll.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                jobScroll.getChildAt(0).draw(canvas);

                imageView.setImageBitmap(bm);

                // The bitmap is read back from the ImageView's drawable, which is the one just
                // set.
                BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();

                // Files go to DCIM under the external storage root. The result of mkdirs() is not
                // checked, so an existing folder is simply reused.
                File file = Environment.getExternalStorageDirectory();
                File dir = new File(file.getAbsolutePath() + "/DCIM");
                dir.mkdirs();

                // Names use the current time in milliseconds, for example 1712345678901.jpg. Two
                // saves within the same millisecond would write to the same file.
                String fileName = String.format("%d.jpg", System.currentTimeMillis());
                File outFile = new File(dir, fileName);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Toast.makeText(govt_AllJobs_explore.this, "File added", Toast.LENGTH_SHORT).show();
                    // The preview ImageView is hidden only after a successful write. On failure it
                    // stays visible with the snapshot.
                    imageView.setVisibility(View.GONE);
                }catch(IOException e){
                    e.printStackTrace();
                    Toast.makeText(govt_AllJobs_explore.this, "File Failed"+e.toString(), Toast.LENGTH_SHORT).show();
                }

            }


        });


        // Find current date and time
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        String dateTime = dateFormat.format(c.getTime());
        language = preferences.getString("MyLanguage", "");

    }
    // Toggles the visibility of the share FABs
    public static void toggleFabs(govt_AllJobs_explore activity) {
        // Asks FabHelper.toggle for the opposite of the current state on chatsFab and stores what
        // it returns. For example, from false it requests true; a true result then shows the four
        // FABs below, and a false result hides them.
        activity.isAllFabsVisible = FabHelper.toggle(activity.chatsFab, !activity.isAllFabsVisible);
        if (activity.isAllFabsVisible) {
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
    public final void onStart() {
        super.onStart();
        // Looked up on every start, so the greeting reflects the latest saved details.
        loginStatus = findViewById(R.id.loginstatus);
        String updatedName;
        String updatedUserEmail;
        String userName;
        String userEmail;
        FirebaseUser currentUser = this.user;
        // The "register" file is written with Name and EMail by
        // RegistrationVerifyListener.register_success.
        SharedPreferences preferences = getSharedPreferences("register", Context.MODE_PRIVATE);
        userName = preferences.getString("Name", "");
        userEmail = preferences.getString("EMail", "");
        // If the saved email differs from the account's email, for example after a different
        // account signs in, the greeting uses the email. When the two match, it uses the saved
        // Name.
        if (!userEmail.equals(currentUser.getEmail())){
            updatedUserEmail = currentUser.getEmail();
            updatedName = updatedUserEmail;
        }
        else {
            updatedUserEmail = currentUser.getEmail();
            updatedName = userName;
        }
        // The text is "Hi," with no space before the name or email.
        loginStatus.setText("Hi,"+updatedName);
        return;
    }
}
