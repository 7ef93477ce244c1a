package app.landing.listeners;

public final class SubmitResponseListener implements o1.p.b_2 {
    public SubmitResponseListener() {
    }

    @Override
    public final void a(Object obj) {
        String str = (String) obj;
    }
}
