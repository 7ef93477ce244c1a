/*
 * Home shell for a signed-in cyber account. It wires the bottom navigation to the nav host and
 * stores the device's messaging token in the User document. It keeps CyberStatus/{uid} at Status
 * "true" from onCreate and onResume, and switches it to "false" from onDestroy. When opened with
 * type "toCybers", it also starts AllRequestDetailActivity with the "reqId" extra. It builds an
 * ApiService and sends the platform and package name, with the reply handled by AppCheckCallback2.
 */
package in.milador.fillformonline.Navigation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.navigation.ui.NavigationUI;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.handlers.AddDocumentErrorListener;
import app.handlers.ApiService;
import app.handlers.AppCheckCallback2;
import app.handlers.LogSuccessListener;

import com.google.android.gms.tasks.OnSuccessListener;

import app.http.z_2;
import com.google.firebase.firestore.DocumentReference;
import androidx.navigation.NavController;

public class CyberBaseNavActivity extends AppCompatActivity {
    /**
     * Set at the start of onCreate and read later by the token callback, onResume and
     * setStatusOffline. onCreate throws if no user is signed in, since getUid is called on a null
     * user.
     */
    public String userId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyber_base_nav);
        //To check current User
        userId = FirebaseAuth.getInstance().currentUser.getUid();
        // Opened from a notification: go straight to the request details
        Intent intent = getIntent();
        // finish() does not end onCreate. The token, status and navigation setup below still run
        // for this instance.
        if(getIntent() != null && intent.hasExtra("type") && intent.getStringExtra("type").equals("toCybers")) {
            Intent goToCyberHome = new Intent(CyberBaseNavActivity.this, AllRequestDetailActivity.class);
            // When the type is "toCybers", the "reqId" extra must be present; calling toString on
            // a missing value throws.
            goToCyberHome.putExtra("reqId",intent.getStringExtra("reqId").toString());
            startActivity(goToCyberHome);
            finish();
        }

        // Store the messaging token and mark this cyber as online
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                String token = (String) result;
                String cyber_id = FirebaseAuth.getInstance().currentUser.getUid();
                FirebaseFirestore.getInstance();
                HashMap<String, Object> updateToken = new HashMap<>();
                updateToken.put("Token", token);
                // update changes only the "Token" field and fails if the User document does not
                // exist yet.
                FirebaseFirestore.getInstance().collection("User").document(cyber_id).update(updateToken);
                try {
                    // set replaces the whole status document. Status is stored as the string
                    // "true", not as a boolean.
                    FirebaseFirestore.getInstance().collection("CyberStatus").document(userId).set(new HashMap(){
                        {
                            put("Status","true");
                        }
                    }).addOnSuccessListener(new LogSuccessListener(CyberBaseNavActivity.this))
                            .addOnFailureListener(new AddDocumentErrorListener());
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                Log.e("Token", "onSuccess: "+token);
            }
        });

        int[] topLevelDestinationIds = new int[]{R.id.action_Cyber_Request,R.id.action_Cyber_Home, R.id.action_Cyber_Profile };
        HashSet topLevelDestinations = new HashSet();

        for(int i=0;i<3;i++)
            topLevelDestinations.add(topLevelDestinationIds[i]);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_cyber_home);
        // Selecting a bottom bar item navigates the controller, and the bar highlights the current
        // destination.
        NavigationUI.setupWithNavController((BottomNavigationView) findViewById(R.id.cyberbottomNavigationView), navController);


        z_2.b_2 builder = new z_2.b_2();
        builder.b("https://api.example/api/");
        we.a_2 converterFactory = we.a_2.c();
        builder.c.add(converterFactory);
        ApiService apiService = builder.c().b(ApiService.class);

        // Sends "android" and this app's package name, and the reply goes to AppCheckCallback2
        // together with this activity.
        apiService.b("android", "in.milador.fillformonline").R(new AppCheckCallback2(this));
    }

    public CyberBaseNavActivity() {
        FirebaseFirestore.getInstance();
    }

    /**
     * Uses update, which fails if the status document is missing. Success is logged with the uid,
     * and failure goes to AddDocumentFailureListener.
     */
    public final void setStatusOffline() {
        DocumentReference statusDocument = FirebaseFirestore.getInstance().collection("CyberStatus").document(userId);
        HashMap<String, Object> updateUserStatus = new HashMap<>();
        updateUserStatus.put("Status", "false");
        statusDocument.update(updateUserStatus).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                Log.e("TAG", "DocumentSnapshot added with ID: " + userId);
            }
        }).addOnFailureListener(new AddDocumentFailureListener());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This also runs when the activity is recreated after a configuration change. The new
        // instance's onCreate and onResume set Status back to "true".
        setStatusOffline();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the cyber online each time the screen comes to the foreground. Unlike update in
        // setStatusOffline, set creates the document if it is missing.
        FirebaseFirestore.getInstance().collection("CyberStatus").document(userId).set(Map.of("Status", "true"));
    }

}
