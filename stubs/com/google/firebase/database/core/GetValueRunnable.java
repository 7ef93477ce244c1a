// Stand-in for the Runnable behind Query.get(), an anonymous class in Repo.getValue: completes the source's task
// with a snapshot of what the query selects.
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.Query;

public final class GetValueRunnable implements Runnable {
    private final Repo repo;
    private final Query query;
    private final TaskCompletionSource source;

    public GetValueRunnable(Repo repo, Query query, TaskCompletionSource source) {
        this.repo = repo;
        this.query = query;
        this.source = source;
    }

    @Override
    public void run() {
        // The snapshot comes from memory at once; Firebase's get() asks the server first.
        source.setResult(repo.snapshot(query));
    }
}
