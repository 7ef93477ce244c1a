/*
 * Home screen for a cyber, driven by three live Firestore listeners that start in onCreateView and
 * are removed in onDestroyView. Requests are ordered newest UpdatedAt first and go to
 * CyberHomeRequestsListener, which gets this fragment as its ActionHandler. The User listener
 * scans for the signed-in user's document to set userName. The Notifications listener lists each
 * document as "UserName : ExamName", and tapping a row opens CyberHomeListDetailActivity with that
 * document id as subuid. showStatusDialog decides what an accept or reject does next.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.content.Context;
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

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionHandler;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeModel;

import java.util.ArrayList;

import app.listeners.CyberHomeRequestsListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.SendMessageOnClickListener;

import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;

public class CyberHomeFragment extends Fragment implements ActionHandler {
    public FirebaseFirestore firestore;
    public String currentUserId;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public CyberHomeAdapter adapter;
    public ArrayList<CyberHomeModel> items;
    /**
     * Read once, when the fragment is constructed; the User listener matches document ids against
     * this user.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().currentUser;
    public String userName = "";
    public String pendingFilter = "";
    public ListenerRegistration requestsListener, usersListener, formUsersListener;

    public CyberHomeFragment() {
        FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cyber_home, container, false);
        getActivity().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        items = new ArrayList<>();
        // Unlike currentUser, the id is read again each time a view is created.
        currentUserId = FirebaseAuth.getInstance().currentUser.getUid();
        firestore = FirebaseFirestore.getInstance();
        Log.e("TAG)==", "onCreateView: " + currentUserId);
        progressBar = view.findViewById(R.id.pb_bar);
        recyclerView = view.findViewById(R.id.cyber_home_recycler);
        progressBar.setVisibility(View.VISIBLE);
        CollectionReference requestRef = firestore.collection("Requests");
        requestsListener = requestRef.orderBy("UpdatedAt", Query.Direction.DESCENDING).addSnapshotListener(new CyberHomeRequestsListener(this));
        ArrayList spinnerFilterList = new ArrayList();
        // Every event rescans the whole User collection. userName takes the Name of the document
        // whose id equals the signed-in uid, and stays "" when no such document exists.
        usersListener = firestore.collection("User").addSnapshotListener(new EventListener() {
            @Override
            public void onEvent(Object value, FirebaseFirestoreException exception) {
                if (exception != null) {
                    Log.e("TAG", "listen:error", exception);
                    return;
                }
                QuerySnapshot qs = (QuerySnapshot) value;
                for (DocumentSnapshot document : qs.getDocuments()) {
                    Log.e("TAG112", "onEvent: " + document.getId());
                    if (currentUser.getUid().equals(document.getId())) {
                        Log.e("TAG113", "onEvent: " + document.getData().get("Name"));
                        // Name is turned into text with toString, so a document with that id must
                        // have a Name field.
                        userName = document.getData().get("Name").toString();
                    }
                }
            }
        });
        // The users who filed form requests (Notifications/<uid>); a row opens that user's requests.
        ListView formUsers = view.findViewById(R.id.form_users);
        formUsersListener = firestore.collection("Notifications").addSnapshotListener(new EventListener() {
            @Override
            public void onEvent(Object value, FirebaseFirestoreException exception) {
                if (exception != null) {
                    Log.e("TAG", "listen:error", exception);
                    return;
                }
                // ids and rows are filled in the same order, so a row's position is also the index
                // of its document id.
                ArrayList<String> ids = new ArrayList<>(), rows = new ArrayList<>();
                for (DocumentSnapshot document : ((QuerySnapshot) value).getDocuments()) {
                    ids.add(document.getId());
                    // Missing fields are joined as the text "null"; for example, UserName "A" with
                    // no ExamName gives "A : null".
                    rows.add(document.getData().get("UserName") + " : " + document.getData().get("ExamName"));
                }
                // Each event builds a new adapter and click listener, so positions always match
                // the latest snapshot.
                formUsers.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                formUsers.setOnItemClickListener((list, row, position, id) ->
                        startActivity(new Intent(getContext(), CyberHomeListDetailActivity.class).putExtra("subuid", ids.get(position))));
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The items list and adapter reference are dropped together, so the next view begins with
        // an empty list.
        this.called = true;
        items.clear();
        this.adapter = null;
        // The next view adds its own snapshot listeners.
        requestsListener.remove();
        usersListener.remove();
        formUsersListener.remove();
    }

    /**
     * "Rejected" only shows a toast, "Accepted" opens the fee dialog, and any other status does
     * nothing. status must not be null, because equals is called on it.
     */
    public final void showStatusDialog(final String requestId, final String status) {
        if (status.equals("Rejected")) {
            Toast.makeText(getContext(), "Request Rejected Succesfully", Toast.LENGTH_SHORT).show();
        } else if (status.equals("Accepted")) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            // The dialog closes only through its own buttons or back, not by a touch outside it.
            alertDialog.setCanceledOnTouchOutside(false);

            // The layout is inflated without a parent because the AlertDialog supplies the
            // container through setView.
            View view = getLayoutInflater().inflate(R.layout.item_accept_reject_dialog, null);
            final EditText examFeeEdt = view.findViewById(R.id.exam_fee_Edt);
            final EditText fillingChargeEdt = view.findViewById(R.id.your_filling_charge_Edt);
            CardView done = view.findViewById(R.id.done_btn);
            CardView cancel = view.findViewById(R.id.cancle_btn);

            // Done hands both fee fields, the request id and the dialog to
            // SendMessageOnClickListener, which reads what was entered when it is clicked.
            done.setOnClickListener(new SendMessageOnClickListener(this, examFeeEdt, fillingChargeEdt, requestId, alertDialog));
            cancel.setOnClickListener(new DialogDismissClickListener(alertDialog));

            alertDialog.setView(view);
            alertDialog.show();
        }
    }
}
