// Stand-in for com.google.firebase.storage.StorageTask (obfuscated z9.p): listeners for success (b), failure (c) and
// progress (f); success and failure ride on a Task that completes when the work ends (also for late listeners).
package z9;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class p {
    protected final q4.j_2<Object> done = new q4.j_2<>();
    protected final List<f_2> progress = new ArrayList<>();
    public final Listeners b = new Listeners(0);
    public final Listeners c = new Listeners(1);
    public final Listeners f = new Listeners(2);

    /** addOnSuccessListener */
    public p y(q4.f_2 listener) {
        b.a(null, null, listener);
        return this;
    }

    /** addOnFailureListener */
    public p w(q4.e listener) {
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
            if (kind == 0) done.a.j(executor, (q4.f_2) listener);
            else if (kind == 1) done.a.h((q4.e) listener);
            else progress.add((f_2) listener);
        }
    }
}
