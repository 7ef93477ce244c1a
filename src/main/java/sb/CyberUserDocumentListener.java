/*
 * Success callback for a Firestore document fetch made for CyberListFragment. A document whose
 * Type field is "Cyber" becomes a CyberListModel, keyed by the document id, and is appended to the
 * fragment's shared cyberList. The progress bar is then hidden and the recycler gets a new adapter
 * over the whole list. A document with any other Type, or with no data, changes nothing.
 */
package sb;

import android.view.View;

import java.util.Map;

import app.adapters.CyberListAdapter;
import in.milador.fillformonline.Navigation.activities.fragment.CyberListFragment;
import in.milador.fillformonline.model.CyberListModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Merged success lambda of CyberRequestChangeListener: adds a User document of Type "Cyber" to
 * the fragment's cyber list and shows the list.
 */
public final class CyberUserDocumentListener implements OnSuccessListener {
    /**
     * Held as Object and cast to CyberListFragment on every delivery. Any other target fails with
     * ClassCastException only when a document arrives.
     */
    public final Object target;

    // 1=CyberListFragment user document
    public CyberUserDocumentListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        CyberListFragment fragment = (CyberListFragment) target;
        DocumentSnapshot document = (DocumentSnapshot) value;
        Map data = document.getData();
        // getData is null for a document that does not exist, so such a document is skipped before
        // any field is read.
        if (data == null || !"Cyber".equals(data.get("Type"))) {
            return;
        }
        fragment.cyberList.add(new CyberListModel(String.valueOf(data.get("Name")), String.valueOf(data.get("State")),
                String.valueOf(data.get("City")), String.valueOf(data.get("EmailId")), String.valueOf(data.get("Mobile")),
                document.getId(), String.valueOf(data.get("Token"))));
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        // The adapter is rebuilt for each accepted document. After three cyber documents arrive
        // the list has been set three times, the last time holding all three rows.
        fragment.getBinding().cyberListRecycler.setAdapter(new CyberListAdapter(fragment.cyberList, (AppCompatActivity) fragment.getActivity()));
    }
}
