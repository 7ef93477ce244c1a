package app.landing.listeners;

/**
 * A response callback with an empty body, so the response is discarded.
 */
public final class IgnoringResponseListener implements o1.p.b_2 {
    @Override
    public final void a(Object response) {
    }
}
