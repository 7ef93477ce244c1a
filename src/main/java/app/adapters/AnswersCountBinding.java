/*
 * A Realtime Database listener that writes a row's answer count into its holder, counting the
 * snapshot's direct children, so three children show "View All 3 Answers". A cancelled read is
 * ignored and leaves the text unchanged.
 */
package app.adapters;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class AnswersCountBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public AnswersCountBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(DatabaseError event) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {

        holder.answersCount.setText("View All " + snapshot.node.node.getChildCount()+" Answers");
    }
}
