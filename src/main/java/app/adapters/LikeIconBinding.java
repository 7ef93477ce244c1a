package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class LikeIconBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public LikeIconBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(DatabaseError event) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Shows like_hover when exists() is true for the current user's entry, otherwise like. The tag
        // is always set together with the matching drawable.
        if (snapshot.child(holder.currentUser.getUid()).exists()) {
            holder.likeIcon.setTag("like_hover");
            holder.likeIcon.setImageResource(R.drawable.like_hover);
        } else {
            holder.likeIcon.setTag("like");
            holder.likeIcon.setImageResource(R.drawable.like);
        }
    }
}
