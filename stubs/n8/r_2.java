// Stand-in for com.google.firebase.firestore.QuerySnapshot (obfuscated n8.r_2); holds the members. app.firestore.r_2 and
// app.firestore.QuerySnapshotWrapper extend it, and every query snapshot is made as the latter.
package n8;

import app.firestore.DocumentSnapshotWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class r_2 implements Iterable<q_2> {
    protected List<DocumentSnapshotWrapper> documents;
    protected List<c_2> changes;

    public List<c_2> h() {
        return changes;
    }

    public List<g_2> k() {
        return new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public Iterator<q_2> iterator() {
        return new ArrayList<q_2>(documents).iterator();
    }
}
