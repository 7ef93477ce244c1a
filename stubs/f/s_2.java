// Stand-in for an R8 lambda in package f: the SnapshotParser given to FirebaseUI's FirebaseArray. The app's two
// adapters read each row's snapshot itself, not a parsed model, so it parses to nothing.
package f;

import com.google.firebase.database.DataSnapshot;

public final class s_2 implements com.firebase.ui.database.SnapshotParser<Object> {
    public Object parseSnapshot(DataSnapshot snapshot) {
        return null;
    }
}
