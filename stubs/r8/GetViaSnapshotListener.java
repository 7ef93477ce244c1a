// Stand-in for the listener R8 made of the lambda inside Firestore's Query.get() (getViaSnapshotListener): on the first
// snapshot it removes its own registration (the result of the second source) and completes the first source with the
// snapshot or the error.
package r8;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public final class GetViaSnapshotListener implements EventListener {
    private final TaskCompletionSource result;
    private final TaskCompletionSource registration;

    public GetViaSnapshotListener(TaskCompletionSource result, TaskCompletionSource registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(Object value, FirebaseFirestoreException error) {
        ((ListenerRegistration) registration.task.getResult()).remove();
        // Any first snapshot completes the result, while Firestore fails a snapshot from the cache
        // when get was asked for Source.SERVER.
        if (error != null) result.setException(error);
        else result.setResult(value);
    }
}
