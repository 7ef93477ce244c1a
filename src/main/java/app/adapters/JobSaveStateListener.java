/*
 * Shows on a job row's save button whether the given key exists under the observed database node:
 * if present, the save_hover image and tag are set; if absent, the save image and tag. It runs on
 * every data change, so the icon follows later updates, and a cancelled read leaves the icon as it
 * was.
 */
package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class JobSaveStateListener implements ValueEventListener {
    public final JobListAdapter.JobViewHolder holder;
    public final String key;

    public JobSaveStateListener(JobListAdapter.JobViewHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onDataChange(DataSnapshot ds) {
        if (ds.child(key).exists()) {
            holder.saveButton.setTag("save_hover");
            holder.saveButton.setImageResource(R.drawable.save_hover);
        } else {
            holder.saveButton.setTag("save");
            holder.saveButton.setImageResource(R.drawable.save);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
