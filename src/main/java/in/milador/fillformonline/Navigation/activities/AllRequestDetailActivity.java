package in.milador.fillformonline.Navigation.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatActivity;

import in.milador.fillformonline.R;

import app.firestore.g_2;

import app.adapters.SwitchClickListener;

import com.google.android.gms.tasks.Task;

import x6.k_2;

import app.handlers.FirestoreEventListener;
import app.handlers.RequestDetailBinder;
import app.handlers.FailureLogger;
import app.handlers.ActionClickListener;

import app.binding.BaseCardBinding;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * Shows one request from the "Requests" collection. Its id comes from the "reqId" intent extra,
 * and the activity offers accept and reject actions.
 */
public final class AllRequestDetailActivity extends AppCompatActivity {

    public FirebaseFirestore firestoreDb;
    public k_2 currentUser = FirebaseAuth.getInstance().f;
    public String status = "", note = "";
    public String userId = "";
    public BaseCardBinding binding;
    public Runnable userListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Use data binding for UI initialization
        ViewDataBinding generateLink = DataBindingUtil.setContentView(this, R.layout.activity_all_request_detail);
        binding = (BaseCardBinding) generateLink;
        // Initialize Firebase instances
        k_2 user = FirebaseAuth.getInstance().f;
        // With nobody signed in, this gives the text "null". String.valueOf on a null reference
        // returns "null", and it does not return an empty string.
        userId = String.valueOf(user != null ? user.g0() : null);
        firestoreDb = FirebaseFirestore.b();
        // Retrieve reqId from intent extras
        String reqId = String.valueOf(getIntent().getStringExtra("reqId"));
        // Firestore Listener for User
        userListener = getFirestore().a("User").a(new FirestoreEventListener(this, 0));

        // Task Listener for Request Details
        Task<g_2> task = getFirestore().a("Requests").l(reqId).e();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RequestDetailBinder(this, reqId));
        task.addOnFailureListener(new FailureLogger());
        // Button Click Listeners
        // Handle button clicks
        getBinding().acceptButton.setOnClickListener(new SwitchClickListener(this, reqId, 3));

        getBinding().rejectButton.setOnClickListener(new ActionClickListener(this, 0));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // run() removes the User listener.
        userListener.run();
    }

    public final FirebaseFirestore getFirestore() {
        FirebaseFirestore firebaseFirestore = this.firestoreDb;
        return firebaseFirestore;
    }

    public final BaseCardBinding getBinding() {
        BaseCardBinding baseCardBinding = this.binding;
        return baseCardBinding;
    }


    public static final int REQUEST_CODE = 0;


}
