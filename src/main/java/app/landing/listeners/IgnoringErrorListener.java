package app.landing.listeners;

/**
 * An error callback with an empty body. Request failures are dropped with no log and no message to
 * the user.
 */
public final class IgnoringErrorListener implements o1.p.a_2 {
    @Override
    public final void a(o1.s_2 error) {
    }
}
