// Stand-in for the listener inside Firestore's Query.get() (app.firestore.p): on the first snapshot it removes its own
// registration (the result of the second source) and completes the first source with the snapshot or the error.
package app.firestore;

import com.google.firebase.firestore.c_2;

public final class p implements n8.h_2 {
    private final q4.j_2 result;
    private final q4.j_2 registration;

    public p(q4.j_2 result, q4.j_2 registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void a(Object value, c_2 error) {
        ((Runnable) registration.a.p()).run();
        if (error != null) result.setException(error);
        else result.b(value);
    }
}
