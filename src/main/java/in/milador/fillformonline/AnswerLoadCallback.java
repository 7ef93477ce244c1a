package in.milador.fillformonline;

import android.widget.Toast;

import model.AnswerModel;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Only onChildAdded has a body; onChildMoved, onChildChanged, onChildRemoved and onCancelled ignore
 * their events.
 */
public final class AnswerLoadCallback implements ChildEventListener {
    public final exam_Doubts doubts;
    public AnswerLoadCallback(exam_Doubts doubts) {
        this.doubts = doubts;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Each call appends one answer and notifies the adapter, and nothing checks for
        // duplicates. When snapshot.hasChildren() is false, only a toast is shown.
        if (snapshot.hasChildren()) {
            doubts.newAnswer = snapshot.getValue(AnswerModel.class);
            doubts.answers.add(doubts.newAnswer);
            doubts.adapter.notifyDataSetChanged();
        } else
            Toast.makeText(doubts,"No one Answer yet,Be first to give Answer", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot) {

    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
