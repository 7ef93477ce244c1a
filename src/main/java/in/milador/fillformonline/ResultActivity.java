/*
 * Lists every child of the "Result" node in the Realtime Database in a vertical RecyclerView, one
 * row per entry showing its "NameResult" value. A FirebaseArray over that reference feeds a
 * FirebaseRecyclerAdapter, which inflates single_view_result_layout rows into ResultViewHolder
 * objects and binds them as snapshots arrive. Tapping a row passes the entry's key, along with
 * this activity, to a ResultClickListener.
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

public class ResultActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        progressBar = findViewById(R.id.progressbarResult);

           // The adapter watches this reference directly, so while it is listening the rows follow
           // additions, changes and removals under "Result".
           DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference().child("Result");
        //RecycleView Code
        RecyclerView recyclerView = findViewById(R.id.recyclerViewResult);
        // Fixed size tells the RecyclerView that its own dimensions do not depend on the adapter's
        // contents, so item changes do not relayout the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        EmptySnapshotParser parser = new EmptySnapshotParser();
        FirebaseArray snapshots = new FirebaseArray<>(databaseRef, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots);

        FirebaseRecyclerAdapter<EmptyPlaceholder,ResultViewHolder> adapter = new FirebaseRecyclerAdapter<EmptyPlaceholder, ResultViewHolder>(options){
            @Override
            public final void onBindViewHolder(final ResultViewHolder holder, final int position, EmptyPlaceholder model) {
              progressBar.setVisibility(View.VISIBLE);
                // key of the snapshot at this position
                final String key = snapshots.getSnapshot(position).ref.getKey();
                holder.itemView.setOnClickListener(new ResultClickListener(ResultActivity.this,key));
                // The row shows the entry's name; its key is used only by the click listener.
                holder.resultView.setText(ReadAndLinkOutlines.childString(snapshots.getSnapshot(position), "NameResult"));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public final ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.single_view_result_layout, viewGroup, false);
                return new ResultViewHolder(view);
            }
        };
        // startListening attaches the database listener; without it the FirebaseArray stays empty
        // and no rows are shown.
        adapter.startListening();
        recyclerView.setAdapter(adapter);
    }
}
