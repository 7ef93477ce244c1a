// Stand-in for the Runnable behind Query.get() (obfuscated v7.w_2): completes the source's task with a snapshot of
// what the query selects.
package v7;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.Query;

public final class w_2 implements Runnable {
    private final p repo;
    private final Query query;
    private final TaskCompletionSource source;

    public w_2(p repo, Query query, TaskCompletionSource source) {
        this.repo = repo;
        this.query = query;
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(repo.snapshot(query));
    }
}
