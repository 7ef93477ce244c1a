package in.milador.fillformonline;

/**
 * Error listener that ignores request failures.
 */
public final class RequestErrorListener
        implements o1.p.a_2 {
    @Override
    public final void a(o1.s_2 error) {
    }
}
