// Stand-in for the listener inside Firestore's Query.get() (app.firestore.p): on the first snapshot it removes its own
// registration (the result of the second source) and completes the first source with the snapshot or the error.
package app.firestore;

import com.google.firebase.firestore.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class p implements n8.h_2 {
    private final TaskCompletionSource result;
    private final TaskCompletionSource registration;

    public p(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void a(Object value, c_2 error) {
        ((Runnable) registration.task.getResult()).run();
        if (error != null) result.setException(error);
        else result.setResult(value);
    }
}
