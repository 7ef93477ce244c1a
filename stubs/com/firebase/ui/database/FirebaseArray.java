// Stand-in for com.firebase.ui.database.FirebaseArray: the children of a Realtime Database query, in query order, kept
// current by a child listener once started; each change is passed on to the adapter.
package com.firebase.ui.database;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;

public class FirebaseArray<T> {
    private final Query query;
    private final SnapshotParser<T> parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();

    public FirebaseArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** getSnapshot */
    public DataSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }

    public int size() {
        return snapshots.size();
    }

    /** get: the parsed model */
    public T get(int index) {
        return parser.parseSnapshot(getSnapshot(index));
    }

    public void start(RecyclerView.Adapter<?> adapter) {
        query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousKey) {
                int index = previousKey == null ? 0 : indexOf(previousKey) + 1;
                snapshots.add(index, snapshot);
                adapter.notifyItemInserted(index);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousKey) {
                int index = indexOf(snapshot.getKey());
                snapshots.set(index, snapshot);
                adapter.notifyItemChanged(index);
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                int index = indexOf(snapshot.getKey());
                snapshots.remove(index);
                adapter.notifyItemRemoved(index);
            }

            // A moved child keeps its old index in this empty body; FirebaseUI's FirebaseArray
            // moves it after the previous child's key and reports the move.
            @Override
            public void onChildMoved(DataSnapshot snapshot) {
            }

            // Errors are dropped here; FirebaseUI passes them to its listeners' onError.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    private int indexOf(String key) {
        for (int i = 0; i < snapshots.size(); i++) if (snapshots.get(i).getKey().equals(key)) return i;
        return -1;
    }
}
