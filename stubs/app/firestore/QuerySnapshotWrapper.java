// Stand-in for com.google.firebase.firestore.QuerySnapshot under a readable name; the class every query snapshot is made as.
package app.firestore;

import java.util.List;

public class QuerySnapshotWrapper extends r_2 {
    public QuerySnapshotWrapper(List<DocumentSnapshotWrapper> documents, List<n8.c_2> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public Iterable<DocumentSnapshotWrapper> getDocuments() {
        return documents;
    }
}
