// Stand-in for com.firebase.ui.database.FirebaseRecyclerOptions: snapshots is the snapshot array the adapter shows.
package com.firebase.ui.database;

public class FirebaseRecyclerOptions<T> {
    public final FirebaseArray<T> snapshots;

    public FirebaseRecyclerOptions(FirebaseArray<T> snapshots) {
        this.snapshots = snapshots;
    }
}
