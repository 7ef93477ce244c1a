// Stand-in for com.firebase.ui.database.FirebaseRecyclerAdapter: one row per child of a Realtime Database query (t),
// kept current after startListening(). Subclasses override onCreateViewHolder or its obfuscated name p, and
// onBindViewHolder(holder, position, model) or its obfuscated name r.
package com.firebase.ui.database;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final s2.b_2<T> t;

    public FirebaseRecyclerAdapter(s2.c_2<T> options) {
        t = options.a;
    }

    public void startListening() {
        t.start(this);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return p(parent, viewType);
    }

    public VH p(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        r(holder, position, t.parse(position));
    }

    public void r(VH holder, int position, T model) {
        onBindViewHolder(holder, position, model);
    }

    public void onBindViewHolder(VH holder, int position, T model) {
    }

    @Override
    public int getItemCount() {
        return t.size();
    }
}
