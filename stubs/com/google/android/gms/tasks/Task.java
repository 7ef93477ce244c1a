// Stand-in for com.google.android.gms.tasks.Task: holds the state and every member the code calls. Listeners run once
// after completion, posted to the main looper (or the given Executor), also when added after completion. Completed
// through TaskCompletionSource.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<T> {
    private boolean done;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    void complete(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
    }

    /** Runs {@code r} on {@code executor} once this task is complete. */
    private Task<T> whenDone(Executor executor, Runnable r) {
        Executor ex = executor != null ? executor : TaskExecutors.MAIN_THREAD;
        Runnable post = () -> ex.execute(r);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return this;
            }
        }
        post.run();
        return this;
    }

    public synchronized boolean isSuccessful() { return done && exception == null; }

    public synchronized T getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        // A failed task throws a plain RuntimeException wrapping the error here; Play services
        // throws RuntimeExecutionException, a subclass of RuntimeException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() { return exception; }

    public Task<T> addOnCompleteListener(OnCompleteListener<? super T> l) { return whenDone(null, () -> l.onComplete((Task) this)); }
    /**
     * The Activity is ignored in this stub, so the listener still runs after the activity stops;
     * Play services removes an activity-scoped listener in onStop.
     */
    public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<? super T> l) { return addOnCompleteListener(l); }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> l) {
        return whenDone(executor, () -> { if (isSuccessful()) l.onSuccess(result); });
    }
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { return addOnSuccessListener((Executor) null, l); }
    /** Raw: PanCardActivity and PolyNeetActivity pass a listener of another result type here. */
    public Task<T> addOnSuccessListener(Activity a, OnSuccessListener l) { return addOnSuccessListener((Executor) null, l); }

    public Task<T> addOnFailureListener(OnFailureListener l) {
        return whenDone(null, () -> { if (exception != null) l.onFailure(exception); });
    }
    /**
     * Here too the Activity is ignored.
     */
    public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { return addOnFailureListener(l); }

    /** The new task completes with what {@code c} returns, or fails with what it throws. */
    public <R> Task<R> continueWith(Executor executor, Continuation c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                next.setResult((R) c.then((Task) this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.task;
    }

    /** onSuccessTask: after success, completes like the task {@code c} returns; a failure is passed on. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> c) {
        return continueWithTask(null, (Continuation<T, Object>) t -> t.isSuccessful() ? c.then(t.getResult()) : t);
    }

    /** The new task completes like the task that {@code c} returns. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation c) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                Task<R> inner = (Task<R>) c.then((Task) this);
                inner.whenDone(Runnable::run, () -> next.task.complete(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.task;
    }
}
