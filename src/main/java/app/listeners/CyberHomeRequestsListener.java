/*
 * Receives each snapshot of a Firestore query on requests. It rebuilds the fragment's items list
 * from the documents whose ReqStatus is Pending and that carry an UpdatedAt timestamp. It then
 * pushes that list into the fragment's RecyclerView. The fragment owns the items list, the adapter
 * and the progress bar, and this listener reads and replaces all three.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.CyberHomeAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.CyberHomeFragment;
import in.milador.fillformonline.model.CyberHomeModel;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import x.ItemActionLogger;

/**
 * CyberHomeRequestsListener - collects the pending requests and shows them in the fragment's list.
 */

public final class CyberHomeRequestsListener implements EventListener {

    public final CyberHomeFragment fragment;

    public CyberHomeRequestsListener(CyberHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An empty snapshot keeps the previous items and shows a toast; an error only logs. The
     * progress bar is hidden in every case.
     */
    @Override
    public final void onEvent(Object rawValue, FirebaseFirestoreException error) {
        if (error != null) {
            Log.e("TAG", "listen:error", error);
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        QuerySnapshot queryDocumentSnapshots = (QuerySnapshot) rawValue;
        // The list is cleared only when the snapshot holds documents, so each snapshot that has
        // data rebuilds it from scratch.
        if (!queryDocumentSnapshots.isEmpty()) {
            fragment.items.clear();
            for (DocumentSnapshot document : queryDocumentSnapshots.getDocuments()) {
                Timestamp timestamp = null;
                // Get data from each document
                String requestStatus = document.getString("ReqStatus");
                // Documents with any other status, e.g. Accepted, are only logged and never
                // listed.
                if (requestStatus.equals("Pending")) {
                    String examName = document.getString("ExamName");
                    timestamp = document.getTimestamp("UpdatedAt");
                    String userId = document.getString("UserId");
                    String userCategory = document.getString("UserCategory");
                    // A pending server timestamp reads back as null, so a request whose local
                    // write has not yet reached the server is held back until a later snapshot.
                    if (timestamp != null) {
                        CyberHomeModel matchedResultModel = new CyberHomeModel(document.getId().toString(), timestamp, examName, userId, userCategory);
                        fragment.items.add(matchedResultModel);
                    }
                }
                Log.e("TAG2==", "onSuccess: " + document.getString("ExamName") + " == " + document.getTimestamp("UpdatedAt") + " == " + document.getString("UserId"));
            }
            try {
                // If every document was skipped and no adapter exists yet, nothing is attached and
                // the list stays as it was.
                if (!fragment.items.isEmpty() || fragment.adapter != null) {
                    // The first non-empty result creates the adapter; later results, even empty
                    // ones, give the existing adapter the new items.
                    if (fragment.adapter == null) {
                        fragment.adapter = new CyberHomeAdapter(fragment.items, new ItemActionLogger(), fragment.requireActivity(), fragment);
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        // The adapter gets the fragment's own list object, so later clear and add
                        // calls on items change the adapter's data as well.
                        fragment.adapter.items = fragment.items;
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // requireActivity throws once the fragment is detached; that error and any other
                // are logged and the list update is skipped.
                Log.e("TAG", "Recycler Context Error onEvent: " + e.getLocalizedMessage());
            }
        } else {
            Log.e("TAG", "onSuccess: Fail");
            Toast.makeText(fragment.getContext(), "No data found in Database", Toast.LENGTH_SHORT).show();

        }
        fragment.progressBar.setVisibility(View.GONE);
    }
}
