package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;

/**
 * Sets the save icon's image and tag together, so the tag that JobSaveClickListener reads always
 * matches what is drawn.
 */
public final class ChatSaveStateListener implements ValueEventListener {
    public final SavedJobsAdapter.SavedJobViewHolder holder;
    public final String key;

    public ChatSaveStateListener(SavedJobsAdapter.SavedJobViewHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onDataChange(q7.b_2 ds) {
        if (ds.a(key).b()) {
            holder.saveIcon.setTag("save_hover");
            holder.saveIcon.setImageResource(R.drawable.save_hover);
        } else {
            holder.saveIcon.setTag("save");
            holder.saveIcon.setImageResource(R.drawable.save);
        }
    }

    @Override
    public void onCancelled(q7.c_2 error) {

    }
}
