package app.landing.listeners;

public final class SubmitCompleteListener implements q4.d_2<Void> {
    public SubmitCompleteListener() {
    }

    @Override
    public final void a(q4.i<Void> task) {
    }
}
