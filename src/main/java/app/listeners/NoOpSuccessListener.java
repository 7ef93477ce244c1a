package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * NoOpSuccessListener - success listener that does nothing with the query snapshot
 */
public final class NoOpSuccessListener implements OnSuccessListener {

    /**
     * Only casts the result; a result that is not a snapshot throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        n8.r_2 qs = (n8.r_2) result;
    }
}
