package app.adapters;

import com.google.firebase.database.ValueEventListener;

public final class AnswersCountBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public AnswersCountBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(q7.c_2 event) {
    }

    @Override
    public final void onDataChange(q7.b_2 snapshot) {

        // Wraps the count in fixed text. For example, 3 shows "View All 3 Answers".
        holder.answersCount.setText("View All " + snapshot.a.r.E()+" Answers");
    }
}
