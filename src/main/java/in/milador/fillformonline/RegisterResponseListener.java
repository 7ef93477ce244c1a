package in.milador.fillformonline;

public final class RegisterResponseListener implements o1.p.b_2<String> {
    // The server response is ignored.
    @Override
    public final void a(String response) {
    }
}
