/*
 * Lists the children of the AdmitCard database node in a vertical RecyclerView. A FirebaseArray
 * over that node feeds FirebaseRecyclerOptions and a FirebaseRecyclerAdapter. Each row shows the
 * entry's Name child, and tapping a row gives AdmitCardClickListener the entry's key.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.firebase.ui.database.EmptySnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import android.support.v4.media.ReadAndLinkOutlines;

public class job_AdmitCard extends AppCompatActivity {
    /**
     * Set visible and then gone inside each onBindViewHolder call, both on the main thread.
     */
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_admit_card_activity);
        this.progressBar = this.findViewById(R.id.progressbarAdmit);
        DatabaseReference admitCardRef = FirebaseDatabase.getInstance().getReference().child("AdmitCard");
        RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes never resize the list itself, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EmptySnapshotParser parser = new EmptySnapshotParser();
        FirebaseArray snapshots = new FirebaseArray<>(admitCardRef, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots);

        FirebaseRecyclerAdapter<EmptyPlaceholder, NameViewHolder> adapter = new FirebaseRecyclerAdapter<EmptyPlaceholder, NameViewHolder>(options) {
            @Override
            public final NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View viewLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_view_layout, parent, false);
                return new NameViewHolder(viewLayout);
            }

            @Override
            public final void onBindViewHolder(NameViewHolder viewHolder, int position, EmptyPlaceholder model) {
                progressBar.setVisibility(View.VISIBLE);

                // Reading the key from the snapshot at the bound position keeps the click target
                // right when rows above are added or removed.
                String key = this.snapshots.getSnapshot(position).ref.getKey();
                viewHolder.itemView.setOnClickListener(new AdmitCardClickListener(job_AdmitCard.this, key));
                viewHolder.nameView.setText(ReadAndLinkOutlines.childString(this.snapshots.getSnapshot(position), "Name"));
                progressBar.setVisibility(View.GONE);
            }
        };


        // Attaches the database listener so rows keep updating as the AdmitCard node changes.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }
}
