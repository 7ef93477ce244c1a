package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SaveIconBinding implements ValueEventListener {
    public final AnswerAdapter.AnswerHolder holder;

    public SaveIconBinding(AnswerAdapter.AnswerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCancelled(DatabaseError event) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Shows save_hover when exists() is true for the current user's entry, otherwise save. The tag
        // is always set together with the matching drawable.
        if (snapshot.child(holder.currentUser.getUid()).exists()) {
            holder.saveIcon.setTag("save_hover");
            holder.saveIcon.setImageResource(R.drawable.save_hover);
        } else {
            holder.saveIcon.setTag("save");
            holder.saveIcon.setImageResource(R.drawable.save);
        }
    }
}
