// Stand-in for com.firebase.ui.database.FirebaseRecyclerAdapter: one row per child of a Realtime Database query
// (snapshots), kept current after startListening(). Subclasses implement onCreateViewHolder and
// onBindViewHolder(holder, position, model).
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final FirebaseArray<T> snapshots;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        snapshots = options.snapshots;
    }

    /**
     * Each call adds another listener here; FirebaseUI's adapter skips this when it is already
     * listening.
     */
    public void startListening() {
        snapshots.start(this);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    public abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public int getItemCount() {
        return snapshots.size();
    }
}
