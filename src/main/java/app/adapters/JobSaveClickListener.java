package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.support.v4.media.CommonOutlines;

/**
 * Acts on Admin / SavedGovtJob / position / key for a saved-jobs row. With "save" on the icon it
 * passes Boolean.TRUE; with any other tag it calls removeValue() on the same path. The icon is not changed
 * here.
 */
public final class JobSaveClickListener implements View.OnClickListener {
    public final SavedJobsAdapter adapter;
    public final int position;
    public final SavedJobsAdapter.SavedJobViewHolder holder;
    public final String key;

    public JobSaveClickListener(SavedJobsAdapter adapter, int position, SavedJobsAdapter.SavedJobViewHolder holder, String key) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while the adapter has no listener, even though the listener is never
        // called here.
        if (adapter.listener != null) {
            if (position != RecyclerView.NO_POSITION) {
                if (holder.saveIcon.getTag().equals("save"))
                    CommonOutlines.databaseChild("Admin", "SavedGovtJob").child(String.valueOf(position)).child(key).setValue(Boolean.TRUE);
                else
                    CommonOutlines.databaseChild("Admin", "SavedGovtJob").child(String.valueOf(position)).child(key).removeValue();
            }
        }
    }
}
