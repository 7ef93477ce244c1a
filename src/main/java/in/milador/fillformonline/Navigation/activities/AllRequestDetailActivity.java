/*
 * Shows one request's details through data binding. onCreate reads the "reqId" extra, fetches
 * Requests/<reqId> once and hands the snapshot to RequestDetailBinder on the main thread. A
 * snapshot listener on the whole User collection stays registered until onDestroy removes it. The
 * accept and reject buttons get listeners that hold this activity, with reqId and 3 for accept and
 * 0 for reject.
 */
package in.milador.fillformonline.Navigation.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import com.google.firebase.firestore.DocumentSnapshot;

import app.adapters.SwitchClickListener;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.FirebaseUser;

import app.handlers.FirestoreEventListener;
import app.handlers.RequestDetailBinder;
import app.handlers.FailureLogger;
import app.handlers.ActionClickListener;

import app.binding.BaseCardBinding;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.ListenerRegistration;

public final class AllRequestDetailActivity extends AppCompatActivity {

    public FirebaseFirestore firestoreDb;
    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
    public String status = "", note = "";
    public String userId = "";
    public BaseCardBinding binding;
    public ListenerRegistration userListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Use data binding for UI initialization
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_request_detail);
        // Initialize Firebase instances
        FirebaseUser user = FirebaseAuth.getInstance().currentUser;
        // String.valueOf turns a null uid into the text "null", so userId is never a Java null.
        userId = String.valueOf(user != null ? user.getUid() : null);
        firestoreDb = FirebaseFirestore.getInstance();
        // Retrieve reqId from intent extras
        String reqId = String.valueOf(getIntent().getStringExtra("reqId"));
        // Firestore Listener for User
        userListener = getFirestore().collection("User").addSnapshotListener(new FirestoreEventListener(this, 0));

        // Task Listener for Request Details
        Task<DocumentSnapshot> task = getFirestore().collection("Requests").document(reqId).get();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RequestDetailBinder(this, reqId));
        // With no executor given, Play services runs this failure listener on the main thread.
        task.addOnFailureListener(new FailureLogger());
        // Button Click Listeners
        // Handle button clicks
        getBinding().acceptButton.setOnClickListener(new SwitchClickListener(this, reqId, 3));

        getBinding().rejectButton.setOnClickListener(new ActionClickListener(this, 0));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate. Between those two calls the listener keeps
        // firing, even while the activity is stopped.
        userListener.remove();
    }

    public final FirebaseFirestore getFirestore() {
        return this.firestoreDb;
    }

    public final BaseCardBinding getBinding() {
        return this.binding;
    }


    public static final int REQUEST_CODE = 0;


}
