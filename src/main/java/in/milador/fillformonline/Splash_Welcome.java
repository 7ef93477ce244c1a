/*
 * Shows a splash layout for three seconds, then routes by the "type" value in the "myPref"
 * preferences: "Cyber" goes to CyberBaseNavActivity with the incoming "reqId" and "type" extras
 * passed on, "User" goes to BaseNavActivity, and any other value goes to welcome_Page. In parallel
 * it asks Firebase Dynamic Links for a deep link in the launching intent. When one is found, it
 * parses a referrer email and an exam name from it, stores both in the "ReferEarn" preferences and
 * writes a referral record to the Realtime Database. The timer thread and the link callback run
 * independently of each other.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.Navigation.activities.BaseNavActivity;
import in.milador.fillformonline.Navigation.activities.CyberBaseNavActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Splash_Welcome extends AppCompatActivity {
    public DatabaseReference referEarnLandingRef, referEarnAdminRef;
    public class_UserData userData;
    public String requestId;
    public String logTag = "";
    /**
     * Read once, when the activity object is created; the referral write below uses its uid.
     */
    public FirebaseUser firebaseUser = FirebaseAuth.getInstance().currentUser;
    public String requestType = "", userName, userMobile;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_welcome_splash);

        SharedPreferences sp = getSharedPreferences("myPref", MODE_PRIVATE);
        final String userType = sp.getString("type", "");
        Log.e("TAG", "onCreate:type "+userType);

        Intent intent = getIntent();
        // Both extras are optional; when "reqId" is missing, requestId stays null and null is what
        // gets forwarded to the Cyber screen.
        if(intent.getStringExtra("type") != null){
            requestType = getIntent().getStringExtra("type").toString();
            Log.e("TAG", "onCreate: "+requestType);
        }
        if(intent.getStringExtra("reqId") != null){
            requestId = getIntent().getStringExtra("reqId").toString();
        }

        // The wait runs on a background thread so the main thread can keep drawing the splash and
        // receive the link result; startActivity and finish are called from that thread after 3000
        // ms.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(3000);

                    if (userType.equals("Cyber")) {
                        Intent intent = new Intent(Splash_Welcome.this, CyberBaseNavActivity.class);
                        intent.putExtra("reqId",requestId);
                        intent.putExtra("type",requestType);
                        startActivity(intent);
                        finish();
                    }else if(userType.equals("User")){
                        Intent intent = new Intent(Splash_Welcome.this, BaseNavActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(Splash_Welcome.this, welcome_Page.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
            }

        };
        timer.start();

        // --Get Data using DynamicLink

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The listeners were registered with this activity, so they are removed
                        // when it stops; a link result that arrives after the timer has moved on
                        // is not handled.
                        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) result;
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;

                        if (pendingDynamicLinkData != null) {
                            DynamicLinkData link = pendingDynamicLinkData.dynamicLinkData;
                            if (link != null) {
                                String url = link.deepLink;
                                if (url != null) {
                                    deepLink = Uri.parse(url);
                                }
                            }
                            if (deepLink == null) return;
                            String substring = deepLink.toString();
                            try {
                                int dotIndex = substring.lastIndexOf("+");
                                substring = substring.substring(dotIndex + 1);
                                Log.e(logTag, "substring"+substring);
                                //extracting referral code and Exam
                                int dotIndexMail = substring.indexOf("-");
                                String userEmail = substring.substring(0, dotIndexMail);

                                dotIndexMail = substring.indexOf("-");
                                String Exam = substring.substring(dotIndexMail + 1);

                                SharedPreferences sharedPreferences = getSharedPreferences("ReferEarn", MODE_PRIVATE);
                                SharedPreferences.Editor spe = sharedPreferences.edit();
                                spe.putString("UserEmail", userEmail);
                                spe.putString("ExamName", Exam);
                                // commit writes synchronously, so the referral values are saved
                                // before the database writes begin.
                                spe.commit();

                                SharedPreferences sharedPreferences1 = getSharedPreferences("register", MODE_PRIVATE);
                                // Name and mobile are read only when a "Name" entry exists in the
                                // "register" preferences; otherwise both stay null in the saved
                                // user data.
                                if (sharedPreferences1.contains("Name")) {
                                    userName = sharedPreferences1.getString("Name", "");
                                    userMobile = sharedPreferences1.getString("Mobile", "");

                                }

                                Calendar calendar = Calendar.getInstance();
                                final String timestamp = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").format(calendar.getTime());

                                referEarnLandingRef = FirebaseDatabase.getInstance().getReference().child("Landing").child("Profile").child("ReferEarn");
                                referEarnAdminRef = FirebaseDatabase.getInstance().getReference().child("Admin").child("Profile").child("ReferEarn");

                                userData = new class_UserData(userEmail,timestamp,userName,userMobile,Exam);

                                // The admin record gets a new push key for each referral, while
                                // the landing entry holds one "email+exam" value per uid and is
                                // overwritten by each new link. The admin write is issued first,
                                // so if reading the uid throws, only the landing entry is skipped.
                                referEarnAdminRef.push().setValue(userData);
                                referEarnLandingRef.child(firebaseUser.getUid()).setValue(userEmail + "+" +Exam);

                            }
                            catch (Exception e) {
                                Log.e(logTag, "Error=" + e.toString());
                            }

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(logTag, "getDynamicLink:onFailure", e);
                    }
                });

    }//-- on create
}
