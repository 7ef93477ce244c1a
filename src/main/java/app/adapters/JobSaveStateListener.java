package app.adapters;

import in.milador.fillformonline.R;
import com.google.firebase.database.ValueEventListener;

/**
 * Sets the save button's image and tag together, so the tag always matches the drawn icon.
 * "save_hover" marks the saved look.
 */
public final class JobSaveStateListener implements ValueEventListener {
    public final JobListAdapter.JobViewHolder holder;
    public final String key;

    public JobSaveStateListener(JobListAdapter.JobViewHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onDataChange(q7.b_2 ds) {
        if (ds.a(key).b()) {
            holder.saveButton.setTag("save_hover");
            holder.saveButton.setImageResource(R.drawable.save_hover);
        } else {
            holder.saveButton.setTag("save");
            holder.saveButton.setImageResource(R.drawable.save);
        }
    }

    /**
     * Errors leave the icon and tag unchanged.
     */
    @Override
    public void onCancelled(q7.c_2 error) {

    }
}
