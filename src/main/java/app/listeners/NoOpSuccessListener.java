package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * NoOpSuccessListener - success listener that does nothing with the query snapshot
 */
public final class NoOpSuccessListener implements OnSuccessListener {

    /**
     * Only casts the result; a result that is not a snapshot throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        QuerySnapshot qs = (QuerySnapshot) result;
    }
}
