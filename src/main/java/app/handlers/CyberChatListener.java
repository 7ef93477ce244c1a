/*
 * Keeps ChatOnRequestCyberActivity's responses list in step with a Firestore query. Each change
 * becomes a RequestChatResponse and is appended or removed by its change-type ordinal. Once the
 * list is non-empty, the activity's ChatAdapter is created on first use or handed the list again,
 * refreshed and scrolled to the end. A listen error is only logged.
 */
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

public final class CyberChatListener implements EventListener {
    public final ChatOnRequestCyberActivity activity;

    public CyberChatListener(ChatOnRequestCyberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object snapshots, FirebaseFirestoreException e) {
        final QuerySnapshot snapshot = (QuerySnapshot) snapshots;
        if (e != null) {
            Log.w("TAG", "Listen failed.", e);
            return;
        }
        if (snapshot != null) {
            for (DocumentChange dc : snapshot.getDocumentChanges()) {
                Log.e("TAG", "getChats: " + dc.document);
                // Conversion happens before the type check, so even changes that aren't added or
                // removed are converted and logged.
                RequestChatResponse model = dc.document.toObject(RequestChatResponse.class);
                Log.e("TAG", "getChats: " + model.getMessage());
                switch (EnumSwitchMap.ordinal(dc.type)) {
                    case 0: {
                        activity.responses.add(model);
                        break;
                    }
                    case 2: {
                        // List.remove(Object) matches through RequestChatResponse's equals, so an
                        // unequal converted model leaves the list unchanged.
                        activity.responses.remove(model);
                        break;
                    }
                    default:
                        break;
                }
                // The emptiness check keeps the scroll target at or above 0. For example, three
                // responses scroll to index 2.
                if (!(activity.responses == null || activity.responses.isEmpty())) {
                    if (activity.listener == null) {
                        // The adapter is stored on the activity, so it survives across snapshots.
                        // The cyber id is passed as a string built with String.valueOf.
                        activity.listener = new ChatAdapter(activity.responses, activity, String.valueOf(activity.getModel().getCyberId()), activity);
                        activity.getBinding().chatList.setAdapter(activity.listener);
                    } else {
                        // The list is reassigned before notifying, so the adapter always draws the
                        // activity's current list.
                        activity.listener.messages = activity.responses;
                        activity.listener.notifyDataSetChanged();
                        activity.getBinding().chatList.scrollToPosition(activity.responses.size() - 1);
                    }
                }
            }
        }
    }
}
