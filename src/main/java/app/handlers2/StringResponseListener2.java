package app.handlers2;

public final class StringResponseListener2 implements o1.p.b_2 {

    public StringResponseListener2(){
    }

    @Override
    public final void a(Object o) {
        String response=(String)o;
    }
}
