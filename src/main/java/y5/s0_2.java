package y5;

import android.util.Log;
import com.google.firebase.database.ValueEventListener;

/**
 * Merged lambda BaseNavActivity reads the token entry back with once it is written; it only logs.
 */
public final class s0_2 implements ValueEventListener {
    @Override
    public final void onDataChange(q7.b_2 snapshot) {
        Log.e("Token", "onDataChange: " + snapshot.e());
    }

    @Override
    public final void onCancelled(q7.c_2 error) {
        Log.w("Token", "onCancelled", error.b());
    }
}
