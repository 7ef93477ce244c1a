/*
 * A Realtime Database listener that shows the number of direct children in the snapshot as the
 * holder's like count, so 12 children show "12 Likes". A cancelled read leaves the text unchanged.
 */
package app.adapters;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class LikesCountBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public LikesCountBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(DatabaseError event) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {

        holder.likesCount.setText(snapshot.node.node.getChildCount() + " Likes");
    }
}
