package app.handlers2;

public final class EmptyErrorListener implements o1.p.a_2 {

    public EmptyErrorListener(){}

    @Override
    public final void a(o1.s_2 error) {
    }
}
