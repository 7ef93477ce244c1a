package app.handlers;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Navigation.activities.AllRequestDetailActivity;
import in.milador.fillformonline.Navigation.activities.ChatOnRequestActivity;
import in.milador.fillformonline.model.RequestChatResponse;

import java.util.ArrayList;

import app.adapters.ChatAdapter;

/**
 * Snapshot listener; kind picks the screen. kind 0 gets the "User" collection of
 * AllRequestDetailActivity, kind 1 the chats of ChatOnRequestActivity.
 */
public final class FirestoreEventListener implements n8.h_2 {
    public final int kind;
    public final Object target;

    // 0=AllRequestDetailActivity, 1=ChatOnRequestActivity
    public FirestoreEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value, com.google.firebase.firestore.c_2 error) {
        if (error != null) {
            Log.w("TAG", "Listen failed.", error);
            return;
        }
        n8.r_2 snapshot = (n8.r_2) value;
        switch (kind) {
            case 0: {
                AllRequestDetailActivity this$0 = (AllRequestDetailActivity) target;
                // note holds the signed-in cyber's name, which the accept dialog writes as
                // CyberName (CyberHomeFragment keeps the same value in userName).
                for (n8.q_2 document : snapshot) {
                    if (document.f().equals(this$0.userId)) {
                        this$0.note = String.valueOf(document.d().get("Name"));
                    }
                }
                break;
            }
            default: {
                ChatOnRequestActivity this$0 = (ChatOnRequestActivity) target;
                ArrayList<RequestChatResponse> responses = this$0.getResponses();
                // Result 0 appends and 2 removes, as in CyberChatListener.
                for (n8.c_2 dc : snapshot.h()) {
                    RequestChatResponse model = (RequestChatResponse) dc.b.l(RequestChatResponse.class);
                    switch (u.g_2.c(dc.a)) {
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
                    this$0.setListener(new ChatAdapter(responses, this$0, FirebaseAuth.getInstance().f.g0(), this$0));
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
