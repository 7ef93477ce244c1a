package in.milador.fillformonline;

/**
 * Response listener that ignores the server reply.
 */
public final class SuccessListener
        implements o1.p.b_2 {
    @Override
    public final void a(Object response) {
        String result = (String) response;
    }
}
