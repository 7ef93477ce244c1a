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

/**
 * Lists Notifications/{subUid}/Values on CyberHomeListDetailActivity and handles its rows: a tap
 * asks for the Meet link that accepts the request.
 */
public final class RequestsLoadListener implements n8.h_2, ItemActionListener {
    public final CyberHomeListDetailActivity activity;

    public RequestsLoadListener(CyberHomeListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value, com.google.firebase.firestore.c_2 error) {
        activity.findViewById(R.id.pb_bar).setVisibility(View.GONE);
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        activity.detailList.clear();
        // The value's id stands in the url slot; the row actions hand it back as the request id.
        for (n8.q_2 document : (n8.r_2) value) {
            activity.detailList.add(new CyberHomeListDetailModel(document.f(), document.h("Description"), document.i("TimeStamp"),
                    document.h("admintoken"), document.h("heading"), document.h("title"), document.h("Status")));
        }
        RecyclerView recyclerView = activity.findViewById(R.id.recycler);
        recyclerView.setAdapter(new CyberHomeListAdapter(activity, activity.detailList, this));
    }

    @Override
    public final void onItemAction(String id, int position, String title) {
        activity.editText = new EditText(activity);
        activity.editText.setHint("https://meet.google.com/...");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.a.d = title;
        builder.a.mView = activity.editText;
        builder.setPositiveButton("Accept", new SaveMeetLinkListener(activity, activity.subUid, id, title));
        builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
        builder.a().show();
    }

    @Override
    public final void onItemClicked(String url, int position, String title) {
        onItemAction(url, position, title);
    }
}
