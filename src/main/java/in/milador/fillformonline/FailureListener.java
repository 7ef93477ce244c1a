package in.milador.fillformonline;

/**
 * Errors are dropped: nothing is logged or shown on failure.
 */
public final class FailureListener implements o1.p.a_2 {
    @Override
    public final void a(o1.s_2 error) {
    }
}
