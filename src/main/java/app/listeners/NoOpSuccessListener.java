package app.listeners;

/**
 * NoOpSuccessListener - success listener that does nothing with the query snapshot
 */
public final class NoOpSuccessListener implements q4.f_2 {

    /**
     * Only casts the result; a result that is not a snapshot throws ClassCastException.
     */
    @Override
    public final void e(Object result) {
        n8.r_2 qs = (n8.r_2) result;
    }
}
