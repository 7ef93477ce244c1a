/*
 * Realtime Database value listener that logs the snapshot value each time it is delivered. A
 * cancelled read is logged as a warning with its exception. It stores nothing and acts on no
 * value.
 */
package y5;

import android.util.Log;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Merged lambda BaseNavActivity reads the token entry back with once it is written; it only logs.
 */
public final class TokenReadLogger implements ValueEventListener {
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Log.e("Token", "onDataChange: " + snapshot.getValue());
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // toException turns the DatabaseError into a throwable, so the warning carries its stack
        // trace.
        Log.w("Token", "onCancelled", error.toException());
    }
}
