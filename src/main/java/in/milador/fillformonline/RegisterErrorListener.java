package in.milador.fillformonline;

public final class RegisterErrorListener implements o1.p.a_2 {
    @Override
    public final void a(o1.s_2 error) {
    }
}
