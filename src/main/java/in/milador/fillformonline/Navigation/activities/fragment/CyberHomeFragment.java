package in.milador.fillformonline.Navigation.activities.fragment;

import app.adapters.CyberHomeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.b_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionHandler;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.c_2;

import app.firestore.DocumentSnapshotWrapper;
import firestore.FirestoreCollection;
import app.firestore.FirestoreListener;
import app.firestore.QuerySnapshotWrapper;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeModel;

import java.util.ArrayList;

import app.listeners.CyberHomeRequestsListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.SendMessageOnClickListener;

import com.google.firebase.database.FirebaseDatabase;

import x6.k_2;

public class CyberHomeFragment extends o_2 implements ActionHandler {
    public FirebaseFirestore firestore;
    public String currentUserId;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CyberHomeAdapter adapter;
    public ArrayList<CyberHomeModel> items;
    public k_2 currentUser = FirebaseAuth.getInstance().f;
    public String userName = "";
    public String pendingFilter = "";
    public Runnable requestsListener, usersListener, formUsersListener;

    public CyberHomeFragment() {
        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyber_home, container, false);
        j().getSharedPreferences("myPref", 0);
        items = new ArrayList<>();
        currentUserId = FirebaseAuth.getInstance().f.g0();
        firestore = FirebaseFirestore.b();
        Log.e("TAG)==", "onCreateView: " + currentUserId);
        progressBar = view.findViewById(R.id.pb_bar);
        recyclerView = view.findViewById(R.id.cyber_home_recycler);
        progressBar.setVisibility(View.VISIBLE);
        FirestoreCollection requestRef = firestore.a("Requests");
        requestsListener = requestRef.orderBy("UpdatedAt", 2).addSnapshotListener(new CyberHomeRequestsListener(this));
        ArrayList spinnerFilterList = new ArrayList();
        usersListener = firestore.a("User").addSnapshotListener(new FirestoreListener() {
            @Override
            public void onEvent(Object obj, c_2 exception) {
                if (exception != null) {
                    Log.e("TAG", "listen:error", exception);
                    return;
                }
                QuerySnapshotWrapper qs = (QuerySnapshotWrapper) obj;
                for (DocumentSnapshotWrapper document : qs.getDocuments()) {
                    Log.e("TAG112", "onEvent: " + document.getId());
                    if (currentUser.g0().equals(document.getId())) {
                        Log.e("TAG113", "onEvent: " + document.getData().get("Name"));
                        userName = document.getData().get("Name").toString();
                    }
                }
            }
        });
        // The users who filed form requests (Notifications/<uid>); a row opens that user's requests.
        ListView formUsers = view.findViewById(R.id.form_users);
        formUsersListener = firestore.a("Notifications").addSnapshotListener(new FirestoreListener() {
            @Override
            public void onEvent(Object obj, c_2 exception) {
                if (exception != null) {
                    Log.e("TAG", "listen:error", exception);
                    return;
                }
                ArrayList<String> ids = new ArrayList<>(), rows = new ArrayList<>();
                for (DocumentSnapshotWrapper document : ((QuerySnapshotWrapper) obj).getDocuments()) {
                    ids.add(document.getId());
                    rows.add(document.getData().get("UserName") + " : " + document.getData().get("ExamName"));
                }
                formUsers.setAdapter(new ArrayAdapter<>(l(), android.R.layout.simple_list_item_1, rows));
                formUsers.setOnItemClickListener((list, row, position, id) ->
                        f0(new Intent(l(), CyberHomeListDetailActivity.class).putExtra("subuid", ids.get(position))));
            }
        });
        return view;
    }

    @Override
    public final void I() {
        this.V = true;
        items.clear();
        this.adapter = null;
        // run() removes each snapshot listener; the next view adds its own.
        requestsListener.run();
        usersListener.run();
        formUsersListener.run();
    }

    public final void showStatusDialog(final String requestId, final String status) {
        if (status.equals("Rejected")) {
            Toast.makeText(l(), "Request Rejected Succesfully", Toast.LENGTH_SHORT).show();
        } else if (status.equals("Accepted")) {
            b_2 alertDialog = new b_2.a_2(l()).a();
            alertDialog.setCanceledOnTouchOutside(false);

            View view = o().inflate(R.layout.item_accept_reject_dialog, null);
            final EditText cyberNameEdt = view.findViewById(R.id.exam_fee_Edt);
            final EditText feeEdt = view.findViewById(R.id.your_filling_charge_Edt);
            CardView done = view.findViewById(R.id.done_btn);
            CardView cancel = view.findViewById(R.id.cancle_btn);

            done.setOnClickListener(new SendMessageOnClickListener(this, cyberNameEdt, feeEdt, requestId, alertDialog));
            cancel.setOnClickListener(new DialogDismissClickListener(alertDialog));

            alertDialog.f(view);
            alertDialog.show();
        }
    }
}
