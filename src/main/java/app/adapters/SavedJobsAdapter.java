/*
 * Lists saved jobs from class_UserData. Each bind sets the name text, attaches a
 * SavedJobSaveStateListener on Admin/SavedGovtJob/<position> with the current uid, and gives the
 * save icon a JobSaveClickListener built from the adapter, the position, the holder and the same
 * uid. The holder starts the icon's tag at "save" until the database answers.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import in.milador.fillformonline.Class.class_UserData;
import in.milador.fillformonline.R;

import java.util.List;
import android.support.v4.media.CommonOutlines;

/**
 * The saved jobs: one row per job with its name and the save icon, which shows and toggles the
 * signed-in user's mark under Admin/SavedGovtJob/<position>. Taps act only while listener is set.
 */
public final class SavedJobsAdapter extends RecyclerView.Adapter {
    public JobListAdapter.JobActionListener listener;
    public Context context;
    public List<class_UserData> items;

    public SavedJobsAdapter(Context context, List<class_UserData> items) {
        this.context = context;
        // Stored by reference and not copied, so the host's edits appear after the adapter is
        // notified.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_jobs, parent, false);
        return new SavedJobViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedJobViewHolder holder = (SavedJobViewHolder) viewHolder;
        // Read on every bind. The uid becomes both the child checked by the state listener and the
        // one the click listener receives.
        String uid = FirebaseAuth.getInstance().currentUser.getUid();
        holder.nameText.setText(items.get(position).getName());
        // Marks follow list position: the row at position 2 reads Admin/SavedGovtJob/2 and checks
        // its child named after the uid.
        CommonOutlines.databaseChild("Admin", "SavedGovtJob").child(String.valueOf(position))
                .addValueEventListener(new SavedJobSaveStateListener(holder, uid));
        // The click listener receives the holder, so it can reach the same saveIcon whose tag the
        // state listener updates.
        holder.saveIcon.setOnClickListener(new JobSaveClickListener(this, position, holder, uid));
    }

    public final class SavedJobViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView saveIcon;

        public SavedJobViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.texttitle);
            saveIcon = itemView.findViewById(R.id.ib_save);
            // The starting tag, kept until the first database value replaces it.
            saveIcon.setTag("save");
        }
    }
}
