/*
 * Toggles a job's saved mark in the database when a job row's save button is tapped. It sets true
 * or removes the entry under the node CommonOutlines.databaseChild returns for Admin and
 * SavedGovtJob, keyed by position and then by job id. Position, holder and job id are fixed when
 * the listener is created. Nothing happens while the adapter has no listener or the position is
 * NO_POSITION.
 */
package app.adapters;

import android.view.View;
import android.support.v4.media.CommonOutlines;

import androidx.recyclerview.widget.RecyclerView;

public final class SaveJobClickListener implements View.OnClickListener {

    public final JobListAdapter adapter;
    public final int position;
    public final JobListAdapter.JobViewHolder holder;
    public final String jobId;

    public SaveJobClickListener(JobListAdapter adapter, int position, JobListAdapter.JobViewHolder holder, String jobId) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.jobId = jobId;
    }

    @Override
    public final void onClick(View v) {
        if (!(adapter.listener == null)) {
            if (position != RecyclerView.NO_POSITION) {
                // The button's tag tells whether the job is to be saved or removed
                if ((holder.saveButton.getTag().equals("save"))) {
                    // Example: position 3 and job id J write true at child "3", then child J.
                    String key = String.valueOf(position);
                    CommonOutlines.databaseChild("Admin", "SavedGovtJob").child(key).child(jobId).setValue(Boolean.TRUE);
                } else {
                    String key = String.valueOf(position);
                    CommonOutlines.databaseChild("Admin", "SavedGovtJob").child(key).child(jobId).removeValue();
                }
            }
        }
    }
}
