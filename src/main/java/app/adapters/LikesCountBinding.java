package app.adapters;

import com.google.firebase.database.ValueEventListener;

public final class LikesCountBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public LikesCountBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(q7.c_2 event) {
    }

    @Override
    public final void onDataChange(q7.b_2 snapshot) {

        // The count is followed by " Likes" with no singular form, so 1 shows "1 Likes".
        holder.likesCount.setText(snapshot.a.r.E() + " Likes");
    }
}
