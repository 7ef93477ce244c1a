package in.milador.fillformonline;

import android.widget.Toast;

import model.AnswerModel;

/**
 * Only h has a body; p, m, o and d ignore their events.
 */
public final class AnswerLoadCallback implements q7.a_2 {
    public final exam_Doubts doubts;
    public AnswerLoadCallback(exam_Doubts doubts) {
        this.doubts = doubts;
    }

    @Override
    public void h(q7.b_2 snapshot, String s) {
        // Each call appends one answer and notifies the adapter, and nothing checks for
        // duplicates. When snapshot.h() is false, only a toast is shown.
        if (snapshot.h()) {
            doubts.newAnswer = snapshot.f(AnswerModel.class);
            doubts.answers.add(doubts.newAnswer);
            doubts.adapter.notifyDataSetChanged();
        } else
            Toast.makeText(doubts,"No one Answer yet,Be first to give Answer", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void p(q7.b_2 snapshot) {

    }

    @Override
    public void m(q7.b_2 snapshot, String s) {

    }

    @Override
    public void o(q7.b_2 snapshot) {

    }

    @Override
    public void d(q7.c_2 error) {

    }
}
