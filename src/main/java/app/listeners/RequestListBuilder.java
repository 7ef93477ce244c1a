/*
 * Listens to a Firestore query snapshot of requests and rebuilds the fragment's shared requests
 * list on every event. It keeps only documents whose status and payment flag match this builder's
 * settings and turns each one into a TotalRequestModel. It then sorts the list and sets a new
 * TotalRequestAdapter on the fragment's recycler, with this builder as the click listener. A click
 * launches the chat or detail screen through the fragment's resultLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import app.adapters.TotalRequestAdapter;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import in.milador.fillformonline.Navigation.activities.fragment.TotalRequestFragment;
import in.milador.fillformonline.model.TotalRequestModel;

import java.util.List;
import java.util.Map;

import totalrequest.TotalRequestListener;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Builds the user's request list of one status and payment state from the "Requests" snapshot,
 * and opens a tapped request: its chat once paid, otherwise the cyber offers to pick from.
 */
public final class RequestListBuilder implements EventListener, TotalRequestListener {
    /**
     * Copied into every model built; it plays no part in filtering the snapshot.
     */
    public final String userId;
    /**
     * Chooses the rule: true lists paid requests whose status equals type, and false lists unpaid
     * Pending or Accepted ones. It is also copied into each model.
     */
    public final boolean paymentDone;
    /**
     * Matched against ReqStatus only when paymentDone is true, but stamped on every model either
     * way.
     */
    public final String type;
    public final TotalRequestFragment fragment;

    public RequestListBuilder(String userId, boolean paymentDone, String type, TotalRequestFragment fragment) {
        this.userId = userId;
        this.paymentDone = paymentDone;
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        if (error != null) {
            Log.e("TAG", "listen:error", error);
            return;
        }
        // The list is shared with the fragment and cleared first, so each event replaces the
        // previous rows instead of appending to them. An empty snapshot leaves the list empty.
        fragment.requests.clear();
        for (QueryDocumentSnapshot document : (QuerySnapshot) value) {
            Map<String, Object> data = document.getData();
            // Unpaid lists Pending and Accepted (offers to pick) alike; paid lists the status asked for.
            // A missing paymentComplete matches neither state, so such a request is never listed.
            Object status = data.get("ReqStatus");
            boolean listed = paymentDone ? type.equals(status) : "Pending".equals(status) || "Accepted".equals(status);
            // Boolean.equals needs a real Boolean, so a stored string "true" fails here just as a
            // missing field does.
            if (listed && Boolean.valueOf(paymentDone).equals(data.get("paymentComplete"))) {
                Object acceptedBy = data.get("AcceptedBy");
                // The cyber count is the size of the AcceptedBy list, and a missing or non-list
                // field counts as 0. Example: AcceptedBy holding two ids gives "2".
                int cyberCount = acceptedBy instanceof List ? ((List) acceptedBy).size() : 0;
                // String.valueOf turns a missing field into the text "null", so these string
                // fields are never null, although CreatedAt can still be.
                fragment.requests.add(new TotalRequestModel(String.valueOf(data.get("ExamName")), document.getId(), document.getTimestamp("CreatedAt"),
                        String.valueOf(cyberCount), userId, String.valueOf(data.get("UserName")), type, paymentDone,
                        String.valueOf(data.get("CyberName")), String.valueOf(data.get("TotalFee")), String.valueOf(data.get("transactionId"))));
            }
        }
        // Newest first; see TimestampComparator.
        fragment.requests.sort(new TimestampComparator<>());
        // A new adapter is built on every event, so the recycler always draws the freshly rebuilt
        // list.
        fragment.getBinding().recycler.setAdapter(new TotalRequestAdapter(fragment.requests, fragment.context, this));
    }

    @Override
    public final void onRequestClick(TotalRequestModel model) {
        Intent intent;
        // Boolean.TRUE.equals treats a null payment flag as unpaid.
        if (Boolean.TRUE.equals(model.getPaymentComplete())) {
            intent = new Intent(fragment.context, ChatOnRequestActivity.class);
            intent.putExtra("model", model);
        } else {
            // An unpaid request passes only the exam name and the id as extras, not the whole
            // model.
            intent = new Intent(fragment.context, TotalReqDetailActivity.class);
            intent.putExtra("examname", model.getExamname());
            intent.putExtra("reqId", model.getReqId());
        }
        // Both screens return "updated", which makes the fragment reload the list.
        fragment.resultLauncher.launch(intent);
    }
}
