// Stand-in for FirebaseUI's SnapshotParser: turns a row's snapshot into the model given to the adapter.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {
    T parseSnapshot(DataSnapshot snapshot);
}
