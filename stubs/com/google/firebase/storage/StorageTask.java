// Stand-in for com.google.firebase.storage.StorageTask: listeners for success (successManager), failure
// (failureManager) and progress (progressManager); success and failure ride on a Task that completes when the work ends
// (also for late listeners).
package com.google.firebase.storage;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class StorageTask {
    protected final TaskCompletionSource<Object> done = new TaskCompletionSource<>();
    protected final List<OnProgressListener> progress = new ArrayList<>();
    public final Listeners successManager = new Listeners(0);
    public final Listeners failureManager = new Listeners(1);
    public final Listeners progressManager = new Listeners(2);

    public StorageTask addOnSuccessListener(OnSuccessListener listener) {
        successManager.addListener(null, null, listener);
        return this;
    }

    public StorageTask addOnFailureListener(OnFailureListener listener) {
        failureManager.addListener(null, null, listener);
        return this;
    }

    public StorageTask addOnProgressListener(OnProgressListener listener) {
        progressManager.addListener(null, null, listener);
        return this;
    }

    public final class Listeners {
        private final int kind;

        Listeners(int kind) {
            this.kind = kind;
        }

        /**
         * activity is ignored here, where the SDK drops the listener when that activity stops;
         * executor reaches only success listeners.
         */
        public void addListener(Activity activity, Executor executor, Object listener) {
            if (kind == 0) done.task.addOnSuccessListener(executor, (OnSuccessListener) listener);
            else if (kind == 1) done.task.addOnFailureListener((OnFailureListener) listener);
            else progress.add((OnProgressListener) listener);
        }
    }
}
