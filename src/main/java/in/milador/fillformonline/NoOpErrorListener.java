package in.milador.fillformonline;

public final class NoOpErrorListener implements o1.p.a_2 {
    @Override
    public void a(o1.s_2 error) {
    }
}
