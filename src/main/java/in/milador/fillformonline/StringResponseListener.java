package in.milador.fillformonline;

public final class StringResponseListener implements o1.p.b_2<String> {
    @Override
    public void a(String response) {
    }
}
