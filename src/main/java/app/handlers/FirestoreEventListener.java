/*
 * Takes snapshot callbacks and routes them by kind. Kind 0 scans the User snapshot for the
 * signed-in cyber's document and copies its Name into the activity; any other kind applies chat
 * document changes to the activity's response list, then creates or refreshes the ChatAdapter on
 * chatList.
 */
package app.handlers;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.model.RequestChatResponse;

import java.util.ArrayList;

import app.adapters.ChatAdapter;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import r8.EnumSwitchMap;

/**
 * Snapshot listener; kind picks the screen. kind 0 gets the "User" collection of
 * AllRequestDetailActivity, kind 1 the chats of ChatOnRequestActivity.
 */
public final class FirestoreEventListener implements EventListener {
    public final int kind;
    public final Object target;

    // 0=AllRequestDetailActivity, 1=ChatOnRequestActivity
    public FirestoreEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        // The value is cast to QuerySnapshot for every kind, so each must be registered on a
        // query, not on a single document.
        QuerySnapshot snapshot = (QuerySnapshot) value;
        switch (kind) {
            case 0: {
                AllRequestDetailActivity activity = (AllRequestDetailActivity) target;
                // note holds the signed-in cyber's name, which the accept dialog writes as
                // CyberName (CyberHomeFragment keeps the same value in userName).
                for (QueryDocumentSnapshot document : snapshot) {
                    // Every document is scanned; if none matches userId, note keeps its earlier
                    // value, and a missing Name gives the text "null".
                    if (document.getId().equals(activity.userId)) {
                        activity.note = String.valueOf(document.getData().get("Name"));
                    }
                }
                break;
            }
            default: {
                ChatOnRequestActivity activity = (ChatOnRequestActivity) target;
                ArrayList<RequestChatResponse> responses = activity.getResponses();
                // Result 0 appends and 2 removes, as in CyberChatListener.
                for (DocumentChange dc : snapshot.getDocumentChanges()) {
                    // Removal further down finds the element through RequestChatResponse equals,
                    // since ArrayList.remove compares that way.
                    RequestChatResponse model = dc.document.toObject(RequestChatResponse.class);
                    switch (EnumSwitchMap.ordinal(dc.type)) {
                        case 0:
                            responses.add(model);
                            break;
                        case 2:
                            responses.remove(model);
                            break;
                        // Any other result leaves the list unchanged.
                        default:
                            break;
                    }
                }
                // An empty list neither builds an adapter nor scrolls, so scrollToPosition is not
                // called with -1.
                if (responses.isEmpty()) {
                    break;
                }
                // The adapter is built once around the live list; later snapshots only notify it
                // and scroll to the newest item, e.g. position 4 for 5 messages.
                if (activity.getListener() == null) {
                    activity.setListener(new ChatAdapter(responses, activity, FirebaseAuth.getInstance().currentUser.getUid(), activity));
                    activity.getBinding().chatList.setAdapter(activity.getListener());
                } else {
                    activity.getListener().notifyDataSetChanged();
                    activity.getBinding().chatList.scrollToPosition(responses.size() - 1);
                }
                break;
            }
        }
    }
}
