package app.handlers;

import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestoreException;

import in.milador.fillformonline.Navigation.activities.ChatOnRequestCyberActivity;
import in.milador.fillformonline.model.RequestChatResponse;

import app.adapters.ChatAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;
import r8.EnumSwitchMap;

/**
 * Snapshot listener that keeps the activity's responses list and its ChatAdapter in step with
 * incoming changes.
 */
public final class CyberChatListener implements EventListener {
    public final ChatOnRequestCyberActivity activity;

    public CyberChatListener(ChatOnRequestCyberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object snapshots, FirebaseFirestoreException e) {
        final ChatOnRequestCyberActivity this$0 = this.activity;
        final QuerySnapshot snapshot = (QuerySnapshot) snapshots;
        // On error, neither the list nor the adapter changes.
        if (e != null) {
            Log.w("TAG", "Listen failed.", e);
            return;
        }
        if (snapshot != null) {
            for (DocumentChange dc : snapshot.getDocumentChanges()) {
                Log.e("TAG", "getChats: " + dc.document);
                RequestChatResponse obj = (RequestChatResponse) dc.document.toObject(RequestChatResponse.class);
                RequestChatResponse model = obj;
                Log.e("TAG", "getChats: " + model.getMessage());
                // Result 0 appends and 2 removes. Any other result leaves the list as it is but
                // still refreshes the adapter below.
                switch (EnumSwitchMap.ordinal(dc.type)) {
                    case 0: {
                        this$0.responses.add(model);
                        break;
                    }
                    case 2: {
                        // Removal matches through RequestChatResponse.equals against the newly
                        // mapped object.
                        this$0.responses.remove(model);
                        break;
                    }
                    default:
                        break;
                }
                // The adapter is created lazily and only once the list has items. This also keeps
                // size() - 1 at 0 or more for the scroll, for example 3 items give index 2.
                if (!(this$0.responses == null || this$0.responses.isEmpty())) {
                    if (this$0.listener == null) {
                        this$0.listener = new ChatAdapter(this$0.responses, this$0, String.valueOf(this$0.getModel().getCyberId()), this$0);
                        this$0.getBinding().chatList.setAdapter(this$0.listener);
                    } else {
                        // Runs once per change inside the loop, not once per snapshot.
                        this$0.listener.messages = this$0.responses;
                        (this$0.listener).notifyDataSetChanged();
                        this$0.getBinding().chatList.scrollToPosition(this$0.responses.size() - 1);
                    }
                }
            }
        }
    }
}
