// Stand-in for FirebaseUI's FirebaseArray (obfuscated s2.b_2): the children of a Realtime Database query, in query
// order, kept current by a child listener once started; each change is passed on to the adapter.
package s2;

import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.database.SnapshotParser;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.database.ChildEventListener;

public class b_2<T> {
    private final q7.m_2 query;
    private final SnapshotParser<T> parser;
    private final List<q7.b_2> snapshots = new ArrayList<>();

    public b_2(q7.m_2 query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** getSnapshot */
    public q7.b_2 t(int index) {
        return snapshots.get(index);
    }

    public int size() {
        return snapshots.size();
    }

    public T parse(int index) {
        return parser.parseSnapshot(t(index));
    }

    public void start(RecyclerView.Adapter<?> adapter) {
        query.a(new ChildEventListener() {
            @Override
            public void onChildAdded(q7.b_2 snapshot, String previousKey) {
                int index = previousKey == null ? 0 : indexOf(previousKey) + 1;
                snapshots.add(index, snapshot);
                adapter.notifyItemInserted(index);
            }

            @Override
            public void onChildChanged(q7.b_2 snapshot, String previousKey) {
                int index = indexOf(snapshot.d());
                snapshots.set(index, snapshot);
                adapter.notifyItemChanged(index);
            }

            @Override
            public void onChildRemoved(q7.b_2 snapshot) {
                int index = indexOf(snapshot.d());
                snapshots.remove(index);
                adapter.notifyItemRemoved(index);
            }

            @Override
            public void onChildMoved(q7.b_2 snapshot) {
            }

            @Override
            public void onCancelled(q7.c_2 error) {
            }
        });
    }

    private int indexOf(String key) {
        for (int i = 0; i < snapshots.size(); i++) if (snapshots.get(i).d().equals(key)) return i;
        return -1;
    }
}
