package in.milador.fillformonline;

/**
 * Casts the response to String and ignores it; a response of another type throws
 * ClassCastException.
 */
public final class StringSuccessListener implements o1.p.b_2 {
    @Override
    public final void a(Object response) {
        String serverResponse = (String) response;
    }
}
