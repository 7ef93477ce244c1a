package in.milador.fillformonline;

import android.widget.Toast;

import model.AnswerModel;
import com.google.firebase.database.ChildEventListener;

/**
 * Only h has a body; p, m, o and d ignore their events.
 */
public final class AnswerLoadCallback implements ChildEventListener {
    public final exam_Doubts doubts;
    public AnswerLoadCallback(exam_Doubts doubts) {
        this.doubts = doubts;
    }

    @Override
    public void onChildAdded(q7.b_2 snapshot, String s) {
        // Each call appends one answer and notifies the adapter, and nothing checks for
        // duplicates. When snapshot.h() is false, only a toast is shown.
        if (snapshot.h()) {
            doubts.newAnswer = snapshot.f(AnswerModel.class);
            doubts.answers.add(doubts.newAnswer);
            doubts.adapter.n();
        } else
            Toast.makeText(doubts,"No one Answer yet,Be first to give Answer", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChildMoved(q7.b_2 snapshot) {

    }

    @Override
    public void onChildChanged(q7.b_2 snapshot, String s) {

    }

    @Override
    public void onChildRemoved(q7.b_2 snapshot) {

    }

    @Override
    public void onCancelled(q7.c_2 error) {

    }
}
