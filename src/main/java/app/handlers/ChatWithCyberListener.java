package app.handlers;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestoreException;

import in.milador.fillformonline.Navigation.activities.ChatWithCyberActivity;
import in.milador.fillformonline.model.ChatWithCyberModel;

import app.adapters.ChatAdapter2;

/**
 * Same sync pattern as CyberChatListener, but for messages, keeping its ChatAdapter2 in adapter.s.
 */
public final class ChatWithCyberListener implements n8.h_2 {
    public final ChatWithCyberActivity activity;
    public final wa.d_2 adapter;

    public ChatWithCyberListener(ChatWithCyberActivity activity, wa.d_2 adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void a(Object snapshots, FirebaseFirestoreException e) {
        final ChatWithCyberActivity this$0 = this.activity;
        final wa.d_2 adapter = this.adapter;
        final n8.r_2 snapshot = (n8.r_2) snapshots;
        if (e != null) {
            Log.w("TAG", "Listen failed.", e);
            return;
        }
        if (snapshot != null) {
            for (n8.c_2 dc : snapshot.h()) {
                Log.e("TAG", "getChats: " + dc.b);
                ChatWithCyberModel obj = (ChatWithCyberModel) dc.b.l(ChatWithCyberModel.class);
                ChatWithCyberModel model = obj;
                // There is no default case, so changes other than 0 and 2 only refresh the
                // adapter.
                switch (u.g_2.c(dc.a)) {
                    case 0:
                        this$0.messages.add(model);
                        break;
                    case 2:
                        this$0.messages.remove(model);
                        break;
                }
                // There is no emptiness check here. The adapter is made on the first change even
                // when messages is empty, and an empty list passes -1 to scrollToPosition.
                if (adapter.s == null) {
                    adapter.s = new ChatAdapter2(this$0.messages, this$0, this$0);
                    this$0.getBinding().recycler.setAdapter((RecyclerView.Adapter) adapter.s);
                } else {
                    ((ChatAdapter2) adapter.s).notifyDataSetChanged();
                    this$0.getBinding().recycler.scrollToPosition(this$0.messages.size() - 1);
                }
            }
        }
    }
}
