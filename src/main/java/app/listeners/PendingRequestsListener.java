/*
 * Turns each Firestore snapshot into the history list for one cyber user. A document qualifies
 * only when its AcceptedBy array holds an entry whose cyberUid equals this user's id. For type
 * Pending the document must also have ReqStatus Accepted, in any case, and paymentComplete set to
 * false. For any other type, ReqStatus must equal the type exactly and paymentComplete must be
 * true. The list is rebuilt from nothing on every snapshot, sorted newest first and shown through
 * a fresh RequestHistoryAdapter.
 */
package app.listeners;

import android.util.Log;

import app.adapters.RequestHistoryAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.ChatHeadsListFragment;
import in.milador.fillformonline.model.AcceptedByObjectModel;
import in.milador.fillformonline.model.RequestHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * PendingRequestsListener - shows the requests accepted by the given cyber user that match
 * the selected request type, newest first.
 */
public final class PendingRequestsListener implements EventListener {

    /**
     * The literal value Pending selects the branch for accepted but unpaid requests; any other
     * value is compared with ReqStatus.
     */
    public final String type;
    /**
     * Id that is looked for in each document's AcceptedBy entries; it is also stored in every row
     * built.
     */
    public final String cyberUid;
    public final ChatHeadsListFragment fragment;


    public PendingRequestsListener(String type, String cyberUid, ChatHeadsListFragment chatHeadsListFragment) {
        this.type = type;
        this.cyberUid = cyberUid;
        this.fragment = chatHeadsListFragment;
    }


    @Override
    public final void onEvent(Object rawValue, FirebaseFirestoreException error) {
        // Casting null succeeds, so an error snapshot gets past this line and returns just below.
        QuerySnapshot value = (QuerySnapshot) rawValue;
        if (error != null) {
            Log.e("TAG001", "listen:error", error);
            return;
        }

        ArrayList<RequestHistoryModel> nearlyMyRequestList = new ArrayList<RequestHistoryModel>();
        for (QueryDocumentSnapshot documentSnapshot : value) {
            Map<String, Object> data = documentSnapshot.getData();
            Object acceptedByValue = data.get("AcceptedBy");

            List<AcceptedByObjectModel> acceptedByList = null;
            // Each element of the array is read as a map of field keys. When AcceptedBy is missing
            // or is not a list, acceptedByList stays null and the document cannot match.
            if (acceptedByValue instanceof List<?>) {
                List<AcceptedByObjectModel> convertedList = new ArrayList<>();
                for (HashMap item : (List<HashMap>) acceptedByValue) {
                    // Each element is read by these four keys; a key that is absent gives null for
                    // that field of the model.
                    convertedList.add(new AcceptedByObjectModel(
                            (String) item.get("cyberUid"),
                            (String) item.get("cyberName"),
                            (String) item.get("cyberFee"),
                            (String) item.get("cyberToken")));
                }
                acceptedByList = convertedList;
            }

            // Check if cyberUid matches any element in the list
            boolean isMatchFound = false;
            if (acceptedByList != null && !acceptedByList.isEmpty()) {
                for (AcceptedByObjectModel acceptedBy : acceptedByList) {
                    String cyberUidStr = acceptedBy.getCyberUid();
                    // Objects.equals accepts a null cyberUid in an entry and returns false instead
                    // of throwing.
                    if (Objects.equals(cyberUidStr, String.valueOf(cyberUid))) {
                        isMatchFound = true;
                        break;  // Exit loop once a match is found
                    }
                }
            }
            if (isMatchFound) {
                // With type Pending, a document with ReqStatus accepted and paymentComplete false
                // is shown. A document without paymentComplete is not shown, because
                // Boolean.FALSE.equals(null) is false.
                if (type.equals("Pending")) {
                    String status = (String) data.get("ReqStatus");
                    boolean isAccepted = false;
                    if (status != null) {
                        isAccepted = status.equalsIgnoreCase("Accepted");
                    }
                    if (isAccepted) {
                        Boolean completed = (Boolean) data.get("paymentComplete");
                        if (Boolean.FALSE.equals(completed)) {
                            // String.valueOf turns an absent field into the text null, so these
                            // fields never hold null; the timestamp can still be null.
                            RequestHistoryModel model = new RequestHistoryModel(
                                    String.valueOf(data.get("ExamName")),
                                    documentSnapshot.getId(),
                                    documentSnapshot.getTimestamp("CreatedAt"),
                                    String.valueOf(data.get("ReqStatus")),
                                    String.valueOf(data.get("UserId")),
                                    cyberUid,
                                    String.valueOf(data.get("UserName")),
                                    (Boolean) data.get("paymentComplete"),
                                    String.valueOf(data.get("CyberName")),
                                    String.valueOf(data.get("TotalFee")),
                                    String.valueOf(data.get("transactionId"))
                            );
                            nearlyMyRequestList.add(model);
                        }
                    }

                } else {
                    String status = (String) data.get("ReqStatus");
                    boolean isCompleted = false;
                    if (status != null) {
                        // This match is case-sensitive, unlike the Accepted test above. For
                        // example, type Completed matches ReqStatus Completed, when
                        // paymentComplete is true, but not completed.
                        isCompleted = status.equals(type);
                    }
                    if (isCompleted) {
                        Boolean completed = (Boolean) data.get("paymentComplete");
                        if (Boolean.TRUE.equals(completed)) {
                            RequestHistoryModel model = new RequestHistoryModel(
                                    String.valueOf(data.get("ExamName")),
                                    documentSnapshot.getId(),
                                    documentSnapshot.getTimestamp("CreatedAt"),
                                    String.valueOf(data.get("ReqStatus")),
                                    String.valueOf(data.get("UserId")),
                                    cyberUid,
                                    String.valueOf(data.get("UserName")),
                                    (Boolean) data.get("paymentComplete"),
                                    String.valueOf(data.get("CyberName")),
                                    String.valueOf(data.get("TotalFee")),
                                    String.valueOf(data.get("transactionId"))
                            );
                            nearlyMyRequestList.add(model);
                        }
                    }

                }
            }

        }
        // A list of zero or one row is left as it is, since there is nothing to order.
        if (nearlyMyRequestList.size() > 1) {
            nearlyMyRequestList.sort(new RequestTimestampComparator<>());
        }
        try {

            // requireActivity throws once the fragment is detached; the error is logged and the
            // view keeps its old adapter.
            RequestHistoryAdapter adapter = new RequestHistoryAdapter(nearlyMyRequestList, fragment.requireActivity());
            fragment.getBinding().recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("TAG", " all request difference getAllRequestList: " + e.getMessage());
        }

    }
}
