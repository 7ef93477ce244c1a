/*
 * Serves both as the snapshot listener for the notification values and as the row callback of the
 * adapter it builds. Each snapshot hides the progress bar, rebuilds detailList from scratch and
 * sets a new CyberHomeListAdapter. A row click or action opens a dialog holding an EditText for
 * the Meet link, whose Accept goes to SaveMeetLinkListener.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.milador.fillformonline.Navigation.activities.CyberHomeListDetailActivity;
import in.milador.fillformonline.R;
import in.milador.fillformonline.model.CyberHomeListDetailModel;

import app.adapters.CyberHomeListAdapter;
import app.listeners.ItemActionListener;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Lists Notifications/{subUid}/Values on CyberHomeListDetailActivity and handles its rows: a tap
 * asks for the Meet link that accepts the request.
 */
public final class RequestsLoadListener implements EventListener, ItemActionListener {
    public final CyberHomeListDetailActivity activity;

    public RequestsLoadListener(CyberHomeListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        // The bar is hidden before the error check, so a failed listen removes it too.
        activity.findViewById(R.id.pb_bar).setVisibility(View.GONE);
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        // Clearing first stops each snapshot from appending copies of earlier rows.
        activity.detailList.clear();
        // The value's id stands in the url slot; the row actions hand it back as the request id.
        for (QueryDocumentSnapshot document : (QuerySnapshot) value) {
            activity.detailList.add(new CyberHomeListDetailModel(document.getId(), document.getString("Description"), document.getTimestamp("TimeStamp"),
                    document.getString("admintoken"), document.getString("heading"), document.getString("title"), document.getString("Status")));
        }
        RecyclerView recyclerView = activity.findViewById(R.id.recycler);
        // A new adapter is set on every snapshot, each one sharing the same detailList.
        recyclerView.setAdapter(new CyberHomeListAdapter(activity, activity.detailList, this));
    }

    @Override
    public final void onItemAction(String id, int position, String title) {
        // Each dialog gets a fresh EditText stored on the activity, replacing the one from any
        // earlier dialog.
        activity.editText = new EditText(activity);
        activity.editText.setHint("https://meet.google.com/...");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.a.d = title;
        builder.a.mView = activity.editText;
        // The listener gets subUid, the row's value id as the request id, and the row title.
        builder.setPositiveButton("Accept", new SaveMeetLinkListener(activity, activity.subUid, id, title));
        builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
        builder.a().show();
    }

    @Override
    public final void onItemClicked(String url, int position, String title) {
        // A click and an action open the same dialog.
        onItemAction(url, position, title);
    }
}
