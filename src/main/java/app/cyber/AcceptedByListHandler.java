/*
 * Reads a request document and rebuilds TotalReqDetailActivity's acceptedList from its
 * "AcceptedBy" field. It then installs a new AcceptedByObjectAdapter on the activity's recycler,
 * passing the activity both as the context and as the listener. Each success replaces the list
 * contents and the adapter.
 */
package app.cyber;

import android.util.Log;

import app.adapters.AcceptedByObjectAdapter;
import in.milador.fillformonline.Navigation.activities.TotalReqDetailActivity;
import in.milador.fillformonline.model.AcceptedByObjectModel;

import java.util.List;
import java.util.Map;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Lists the cybers that accepted Requests/{reqId}, read from its "AcceptedBy" entries.
 */
public final class AcceptedByListHandler implements OnSuccessListener {
    public final TotalReqDetailActivity activity;

    // 2=TotalReqDetailActivity
    public AcceptedByListHandler(TotalReqDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        DocumentSnapshot document = (DocumentSnapshot) value;
        // getData() is null for a document that does not exist, which leaves acceptedBy null.
        Object acceptedBy = document.getData() != null ? document.getData().get("AcceptedBy") : null;
        // The list is cleared before filling, so a repeat call replaces the entries rather than
        // adding duplicates. A missing or non-list field leaves it empty.
        activity.acceptedList.clear();
        // Each entry is a map of four strings, as PendingRequestsListener reads them.
        if (acceptedBy instanceof List) {
            // A missing key gives a null field in the model, while a non-string value makes its
            // cast throw ClassCastException.
            for (Map item : (List<Map>) acceptedBy) {
                activity.acceptedList.add(new AcceptedByObjectModel((String) item.get("cyberUid"), (String) item.get("cyberName"),
                        (String) item.get("cyberFee"), (String) item.get("cyberToken")));
            }
        }
        Log.e("TAG", "AcceptedBy: " + activity.acceptedList.size());
        // A new adapter is set even when the list is empty, so the recycler then shows no rows.
        activity.getBinding().recycler.setAdapter(new AcceptedByObjectAdapter(activity.acceptedList, activity, activity));
    }
}
