// Stand-in for FirebaseUI's SnapshotParser: turns a row's snapshot into the model given to the adapter.
package com.firebase.ui.database;

public interface SnapshotParser<T> {
    T parseSnapshot(q7.b_2 snapshot);
}
