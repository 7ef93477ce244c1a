/*
 * Keeps ChatWithCyberActivity's messages list in step with a Firestore query. Each document change
 * is converted to a ChatWithCyberModel and appended or removed. After every change the adapter is
 * created once and stored in the shared holder, or refreshed with a scroll to the last message. A
 * listen error is logged and the list is left untouched.
 */
package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestoreException;

import in.milador.fillformonline.Navigation.activities.ChatWithCyberActivity;
import in.milador.fillformonline.model.ChatWithCyberModel;

import app.adapters.ChatWithCyberAdapter;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;
import r8.EnumSwitchMap;

/**
 * Same sync pattern as CyberChatListener, but for messages, keeping its ChatWithCyberAdapter in adapter.element.
 */
public final class ChatWithCyberListener implements EventListener {
    public final ChatWithCyberActivity activity;
    /**
     * Shared holder whose element is null until the first change builds the adapter. Later
     * snapshots reuse that same adapter.
     */
    public final Ref.ObjectRef adapter;

    public ChatWithCyberListener(ChatWithCyberActivity activity, Ref.ObjectRef adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onEvent(Object snapshots, FirebaseFirestoreException e) {
        final QuerySnapshot snapshot = (QuerySnapshot) snapshots;
        if (e != null) {
            Log.w("TAG", "Listen failed.", e);
            return;
        }
        if (snapshot != null) {
            // The refresh runs inside the loop, so a snapshot with five changes notifies the
            // adapter five times.
            for (DocumentChange dc : snapshot.getDocumentChanges()) {
                Log.e("TAG", "getChats: " + dc.document);
                ChatWithCyberModel model = dc.document.toObject(ChatWithCyberModel.class);
                // Ordinal 0 appends and 2 removes. Any other ordinal only triggers the refresh
                // below.
                switch (EnumSwitchMap.ordinal(dc.type)) {
                    case 0:
                        activity.messages.add(model);
                        break;
                    case 2:
                        // List.remove(Object) drops only an entry equal to the freshly converted
                        // model, so the result depends on ChatWithCyberModel's equals.
                        activity.messages.remove(model);
                        break;
                }
                // There is no emptiness check here. The adapter is made on the first change even
                // when messages is empty, and an empty list passes -1 to scrollToPosition.
                if (adapter.element == null) {
                    adapter.element = new ChatWithCyberAdapter(activity.messages, activity, activity);
                    activity.getBinding().recycler.setAdapter((RecyclerView.Adapter) adapter.element);
                } else {
                    ((ChatWithCyberAdapter) adapter.element).notifyDataSetChanged();
                    activity.getBinding().recycler.scrollToPosition(activity.messages.size() - 1);
                }
            }
        }
    }
}
