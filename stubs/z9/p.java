// Stand-in for com.google.firebase.storage.StorageTask (obfuscated z9.p): listeners for success (b), failure (c) and
// progress (f); success and failure ride on a Task that completes when the work ends (also for late listeners).
package z9;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class p {
    protected final TaskCompletionSource<Object> done = new TaskCompletionSource<>();
    protected final List<f_2> progress = new ArrayList<>();
    public final Listeners b = new Listeners(0);
    public final Listeners c = new Listeners(1);
    public final Listeners f = new Listeners(2);

    /** addOnSuccessListener */
    public p y(OnSuccessListener listener) {
        b.a(null, null, listener);
        return this;
    }

    /** addOnFailureListener */
    public p w(OnFailureListener listener) {
        c.a(null, null, listener);
        return this;
    }

    /** addOnProgressListener */
    public p x(f_2 listener) {
        f.a(null, null, listener);
        return this;
    }

    public final class Listeners {
        private final int kind;

        Listeners(int kind) {
            this.kind = kind;
        }

        public void a(Activity activity, Executor executor, Object listener) {
            if (kind == 0) done.task.addOnSuccessListener(executor, (OnSuccessListener) listener);
            else if (kind == 1) done.task.addOnFailureListener((OnFailureListener) listener);
            else progress.add((f_2) listener);
        }
    }
}
