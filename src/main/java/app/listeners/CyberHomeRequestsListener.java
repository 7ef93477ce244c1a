package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.adapters.CyberHomeAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.CyberHomeFragment;
import in.milador.fillformonline.model.CyberHomeModel;

/**
 * CyberHomeRequestsListener - collects the pending requests and shows them in the fragment's list.
 */

public final class CyberHomeRequestsListener implements n8.h_2 {

    public final CyberHomeFragment fragment;

    public CyberHomeRequestsListener(CyberHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An empty snapshot keeps the previous items and shows a toast; an error only logs. The
     * progress bar is hidden in every case.
     */
    @Override
    public final void a(Object rawValue, com.google.firebase.firestore.c_2 error) {
        if (error != null) {
            Log.e("TAG", "listen:error", error);
            fragment.progressBar.setVisibility(View.GONE);
            return;
        }
        n8.r_2 queryDocumentSnapshots = (n8.r_2) rawValue;
        if (!queryDocumentSnapshots.isEmpty()) {
            // Cleared only when there is data, so each non-empty snapshot rebuilds the list from
            // scratch.
            fragment.items.clear();
            for (n8.g_2 document : queryDocumentSnapshots.k()) {
                o6.l_2 timestamp = null;
                // Get data from each document
                String requestStatus = document.h("ReqStatus");
                // Only Pending requests that have an UpdatedAt value are listed.
                if (requestStatus.equals("Pending")) {
                    String examName = document.h("ExamName");
                    timestamp = document.i("UpdatedAt");
                    String userId = document.h("UserId");
                    String userName = (String) document.h("UserCategory");
                    if (timestamp != null) {
                        CyberHomeModel matchedResultModel = new CyberHomeModel(document.f().toString(), timestamp, examName, userId, userName);
                        fragment.items.add(matchedResultModel);
                    }
                }
                Log.e("TAG2==", "onSuccess: " + document.h("ExamName") + " == " + document.i("UpdatedAt") + " == " + document.h("UserId"));
            }
            try {
                if (!fragment.items.isEmpty() || fragment.adapter != null) {
                    // The first non-empty result creates the adapter; later results, even empty
                    // ones, give the existing adapter the new items.
                    if (fragment.adapter == null) {
                        fragment.adapter = new CyberHomeAdapter(fragment.items, new x.d_2(), fragment.W(), fragment);
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.adapter.items = fragment.items;
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "Recycler Context Error onEvent: " + e.getLocalizedMessage());
            }
        } else {
            Log.e("TAG", "onSuccess: Fail");
            Toast.makeText(fragment.l(), "No data found in Database", Toast.LENGTH_SHORT).show();

        }
        fragment.progressBar.setVisibility(View.GONE);
    }
}
