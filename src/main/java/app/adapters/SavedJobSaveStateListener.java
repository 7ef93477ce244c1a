/*
 * Keeps one saved-job row's save icon in step with the database. SavedJobsAdapter registers it on
 * Admin/SavedGovtJob/<position> with the user id as key. Each change checks whether that user's
 * child exists and picks the hover or plain state.
 */
package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Sets the save icon's image and tag together, so the tag that JobSaveClickListener reads always
 * matches what is drawn.
 */
public final class SavedJobSaveStateListener implements ValueEventListener {
    public final SavedJobsAdapter.SavedJobViewHolder holder;
    public final String key;

    public SavedJobSaveStateListener(SavedJobsAdapter.SavedJobViewHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot ds) {
        // key is the uid passed by SavedJobsAdapter, so a child named after the signed-in user
        // marks the job as saved for that user alone.
        if (ds.child(key).exists()) {
            holder.saveIcon.setTag("save_hover");
            holder.saveIcon.setImageResource(R.drawable.save_hover);
        } else {
            holder.saveIcon.setTag("save");
            holder.saveIcon.setImageResource(R.drawable.save);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
