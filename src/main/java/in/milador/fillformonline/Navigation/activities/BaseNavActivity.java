/*
 * Hosts the bottom-navigation screens and two background jobs for the signed-in user. onCreate
 * stores the messaging token under User/Registration/<uid> in the Realtime Database, connects the
 * bottom bar to the navigation controller, asks a remote service for this app's status, and starts
 * listenForNotifications. That method watches the user's notification documents in Firestore. When
 * one changes to Status "Accepted", it shows a dialog whose Join button gets the link stored on
 * that document. onStop removes the watch and onRestart adds it again, so one registration is live
 * from start to stop.
 */
package in.milador.fillformonline.Navigation.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.firebase.firestore.QuerySnapshot;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.database.FirebaseDatabase;

import app.handlers.DismissDialogListener;
import app.handlers.OpenLinkClickListener;
import app.handlers.AppCheckCallback2;
import app.handlers.ApiService;

import r8.EnumSwitchMap;

import app.http.z_2;

import y5.TokenReadLogger;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.database.DatabaseReference;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public class BaseNavActivity extends AppCompatActivity {
    /**
     * Read during construction, and used by every listenForNotifications call.
     */
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public ListenerRegistration notificationsRegistration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_nav);
        // Fetch the device token
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {

                String token = (String) result;
                String userId = FirebaseAuth.getInstance().currentUser.getUid();

                // Prepare data to send to Firebase
                HashMap<String, Object> userData = new HashMap<>();
                userData.put("Token", token);

                // Send token to Firebase under "User/Registration"
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("User").child("Registration").child(userId);
                // updateChildren writes only the Token key and leaves the other fields under the
                // user's node as they are.
                reference.updateChildren(userData);
                // TokenReadLogger receives one read of the same node.
                reference.addListenerForSingleValueEvent(new TokenReadLogger());
                Log.e("Token", "onSuccess: " + token);
            }
        });

        // Set of top-level destinations
        Set<Integer> topLevelDestinations = new HashSet<>();
        int[] topLevelDestinationIds = {
                R.id.action_Home,
                R.id.action_Profile,
                R.id.action_Notifications,
                R.id.action_Share,
                R.id.action_Settings
        };
        for (int id : topLevelDestinationIds) {
            topLevelDestinations.add(id);
        }

        // Set up NavController with the BottomNavigationView
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_home);
        BottomNavigationView navView = findViewById(R.id.bottomNavigationView);
        NavigationUI.setupWithNavController(navView, navController);

        // API service setup
        z_2.b_2 retrofitBuilder = new z_2.b_2();
        retrofitBuilder.b("https://api.example/api/");
        retrofitBuilder.a(we.a_2.c());
        ApiService apiService = retrofitBuilder.c().b(ApiService.class);

        String packageName = "in.milador.fillformonline";
        String platform = "android";
        // AppCheckCallback2 receives the reply for this platform and package name pair.
        apiService.checkAppStatus(platform, packageName).R(new AppCheckCallback2(this));
        // Runs last in onCreate. The matching removal is in onStop.
        listenForNotifications();
    }

    /**
     * Watches "Notifications/<getUid()>/Values", ordered by "TimeStamp". It is called from onCreate
     * and again from onRestart; onStop removes the watch.
     */
    public final void listenForNotifications() {
        // The uid is read on each call, so after onRestart the watch follows whoever is signed in
        // at that moment.
        String userId = FirebaseAuth.getInstance().currentUser.getUid();

        // Orders newest first by TimeStamp. Each call overwrites the field, and onStop removes
        // whichever registration was stored last.
        notificationsRegistration = firestore.collection("Notifications").document(userId).collection("Values").orderBy("TimeStamp", Query.Direction.DESCENDING).c().addSnapshotListener(new EventListener() {
            @Override
            public void onEvent(Object value, FirebaseFirestoreException error) {
                QuerySnapshot snapshots = (QuerySnapshot) value;
                // On error the snapshot is not read, and the event ends with only a log line.
                if (error != null) {
                    Log.e("TAG", "listen:error", error);
                    return;
                }

                // getDocumentChanges lists only what changed since the last event. On the first
                // event every matching document appears as added, so documents already Accepted
                // when the watch starts, including after onRestart, open no dialog.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    String status = dc.document.getString("Status");
                    // The cases log "New", "Modified" and "Removed" for 0, 1 and 2, and only case
                    // 1 can open a dialog.
                    switch (EnumSwitchMap.ordinal(dc.type)) {
                        case 0:
                            Log.e("TAG", "New city: " + dc.document.getData());
                            break;
                        case 1:
                            String modifiedStatus = dc.document.getString("Status");
                            // status and modifiedStatus read the same field. Any later change to a
                            // document whose Status is exactly "Accepted", whatever field changed,
                            // opens the dialog again.
                            if (status.equals("Accepted")) {
                                // Inside the anonymous EventListener, this is the listener itself,
                                // so the enclosing activity is taken explicitly for inflating and
                                // for the dialog.
                                BaseNavActivity activity = BaseNavActivity.this;
                                String link = dc.document.getString("GenerateLink");
                                String reqId = dc.document.getId();
                                String cyberName = dc.document.getString("CyberName").toString();
                                String examName = dc.document.getString("heading").toString();
                                // Dialog offering to join the accepted request's meeting
                                View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                                TextView cyberNameView = dialogView.findViewById(R.id.cyber_name);
                                TextView examNameView = dialogView.findViewById(R.id.exam_name);
                                TextView reqIdView = dialogView.findViewById(R.id.reqId);
                                cyberNameView.setText(cyberName);
                                examNameView.setText(examName);
                                reqIdView.setText(reqId);
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                AlertController.AlertParams params = builder.a;
                                params.mView = dialogView;
                                builder.setTitle("Join Meeting");
                                // Back press and outside touches do not close it. Only the two
                                // buttons do, because AlertDialog dismisses itself after a
                                // button's listener runs.
                                builder.setCancelable(false);
                                // Join hands the watched user id, the value shown as reqId, and the
                                // "GenerateLink" value to OpenLinkClickListener.
                                builder.setPositiveButton("Join", new OpenLinkClickListener(activity, userId, reqId, link));
                                builder.a.mView = dialogView;
                                builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
                                builder.create().show();
                            }

                            // Logged for every modified document, accepted or not.
                            Log.e("TAG89", "User: " + dc.document.getId() + " === " + modifiedStatus);
                            Log.e("TAG", "Modified city: " + dc.document.getData());
                            break;
                        case 2:
                            Log.e("TAG", "Removed city: " + dc.document.getData());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing here and adding again in onRestart keeps a single live registration at any
        // time.
        notificationsRegistration.remove();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        listenForNotifications();
    }
}
