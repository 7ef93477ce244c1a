/*
 * Keeps a list of accepted requests, supplied by the caller, in step with a Firestore query by
 * applying each document change in turn. For every change, the request's old row is removed. Added
 * or modified documents whose Status is Accepted then get a fresh row with the exam name, cyber
 * name and link. After every snapshot without an error, even one with no changes, a new
 * HomeRequestAdapter is built on the same list and set on the RecyclerView. An error is logged and
 * leaves both the list and the view as they were.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeRequestAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import in.milador.fillformonline.model.HomeRequestListModel;

import java.util.ArrayList;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import r8.EnumSwitchMap;

/**
 * HomeRequestsListener - adds the accepted requests to the list and shows them in the RecyclerView.
 */
public final class HomeRequestsListener implements EventListener {
    public final HomeFragment homeFragment;
    /**
     * The caller owns this list; this listener keeps one row in it per accepted request.
     */
    public final ArrayList requests;
    public final RecyclerView recyclerView;

    public HomeRequestsListener(HomeFragment homeFragment, ArrayList requests, RecyclerView recyclerView) {
        this.homeFragment = homeFragment;
        this.requests = requests;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        if (error != null) {
            Log.e("TAG2==", "listen:error", error);
            return;
        }
        QuerySnapshot querySnapshot = (QuerySnapshot) value;
        // Changes are read even when no document is left, so the last removal is seen too.
        if (!querySnapshot.getDocumentChanges().isEmpty()) {
            querySnapshot.getDocuments();
            for (DocumentChange dc : querySnapshot.getDocumentChanges()) {
                // A change replaces the request's earlier row, and a removed request gets none.
                requests.removeIf(row -> ((HomeRequestListModel) row).getRequestId().equals(dc.document.getId()));
                // Ordinal 2 is the removed type, as the logging switch below shows, so a removal
                // only drops the row. A document modified from Accepted to another status also
                // loses its row, because removeIf has already run and this test fails.
                if (EnumSwitchMap.ordinal(dc.type) != 2 && dc.document.getData().get("Status").equals("Accepted")) {
                    HomeRequestListModel requestListModel = new HomeRequestListModel(dc.document.getId().toString(), dc.document.getData().get("ExamName"), dc.document.getData().get("CyberName"), dc.document.getData().get("GenerateLink"));
                    // Modified rows are added at the end, so the list follows the order of changes
                    // rather than the query's order.
                    requests.add(requestListModel);
                    Log.e("TAG2==", "onSuccess: " + dc.document.getId() + " ==== " + homeFragment.userId);
                }

                // This switch only logs the kind of change; it does not touch the list.
                switch (EnumSwitchMap.ordinal(dc.type)) {
                    case 0:
                        Log.e("TAG%%%%%% = ", "New city: " + dc.document.getData().get("Status"));
                        break;
                    case 1:
                        Log.e("TAG%%%%%% = ", "Modified city: " + dc.document.getData());
                        break;
                    case 2:
                        Log.e("TAG%%%%%% = ", "Removed city: " + dc.document.getData());
                        break;
                }


            }

        } else {
            Log.e("TAG2==", "onSuccess: Fail");

        }

        // A new adapter is built over the same list object on every event, so no notify call is
        // needed.
        HomeRequestAdapter adapter = new HomeRequestAdapter(requests, homeFragment.getContext());
        recyclerView.setAdapter(adapter);
    }
}
