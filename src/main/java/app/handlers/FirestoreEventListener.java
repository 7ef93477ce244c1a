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
        QuerySnapshot snapshot = (QuerySnapshot) value;
        switch (kind) {
            case 0: {
                AllRequestDetailActivity this$0 = (AllRequestDetailActivity) target;
                // note holds the signed-in cyber's name, which the accept dialog writes as
                // CyberName (CyberHomeFragment keeps the same value in userName).
                for (QueryDocumentSnapshot document : snapshot) {
                    if (document.getId().equals(this$0.userId)) {
                        this$0.note = String.valueOf(document.getData().get("Name"));
                    }
                }
                break;
            }
            default: {
                ChatOnRequestActivity this$0 = (ChatOnRequestActivity) target;
                ArrayList<RequestChatResponse> responses = this$0.getResponses();
                // Result 0 appends and 2 removes, as in CyberChatListener.
                for (DocumentChange dc : snapshot.getDocumentChanges()) {
                    RequestChatResponse model = (RequestChatResponse) dc.document.toObject(RequestChatResponse.class);
                    switch (EnumSwitchMap.ordinal(dc.type)) {
                        case 0:
                            responses.add(model);
                            break;
                        case 2:
                            responses.remove(model);
                            break;
                        default:
                            break;
                    }
                }
                if (responses.isEmpty()) {
                    break;
                }
                if (this$0.getListener() == null) {
                    this$0.setListener(new ChatAdapter(responses, this$0, FirebaseAuth.getInstance().currentUser.getUid(), this$0));
                    this$0.getBinding().chatList.setAdapter(this$0.getListener());
                } else {
                    this$0.getListener().notifyDataSetChanged();
                    this$0.getBinding().chatList.scrollToPosition(responses.size() - 1);
                }
                break;
            }
        }
    }
}
