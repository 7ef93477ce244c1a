/*
 * Runs once a request task finishes, whatever its outcome, removing the request's key from the
 * owning registry's pending map and cancelling its scheduled timeout.
 */
package calvomex.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class PendingRequestCleanup implements OnCompleteListener {
    public final RequestRegistry owner;
    public final String key;
    public final ScheduledFuture future;

    public PendingRequestCleanup(RequestRegistry owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        RequestRegistry registry = this.owner;
        String requestKey = this.key;
        Future timeout = this.future;

        // Locks the pending map itself, so removal cannot interleave with other synchronized
        // access to it.
        synchronized (registry.pending) {
            registry.pending.remove(requestKey);
        }

        // Passing false lets an already-running timeout finish; if it has already fired, cancel
        // has no effect.
        timeout.cancel(false);
    }
}
