// Stand-in for an R8 lambda: the SnapshotParser given to FirebaseUI's FirebaseArray. The app's two adapters read each
// row's snapshot itself, not a parsed model, so it parses to nothing.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public final class EmptySnapshotParser implements SnapshotParser<Object> {
    public Object parseSnapshot(DataSnapshot snapshot) {
        return null;
    }
}
