package app.listeners;

/** Failure listener that ignores the exception */
public final class IgnoreFailureListener implements q4.e {
    @Override
    public final void a(Exception it) { /* no-op */ }
}
