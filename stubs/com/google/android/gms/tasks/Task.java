// Stand-in for com.google.android.gms.tasks.Task (obfuscated q4.i; implementation q4.b0_2): holds the state and every
// member the code calls under both names. Listeners run once after completion, posted to the main looper (or the given
// Executor), also when added after completion. Completed through TaskCompletionSource (q4.j_2).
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
    private q4.i<T> whenDone(Executor executor, Runnable r) {
        Executor ex = executor != null ? executor : q4.k_2.a;
        Runnable post = () -> ex.execute(r);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return (q4.i<T>) this;
            }
        }
        post.run();
        return (q4.i<T>) this;
    }

    public synchronized boolean t() { return done && exception == null; }
    public boolean isSuccessful() { return t(); }

    public synchronized T p() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }
    public T getResult() { return p(); }

    public synchronized Exception o() { return exception; }

    public q4.i<T> e(q4.d_2<? super T> l) { return whenDone(null, () -> l.a((q4.i) this)); }
    public q4.i<T> c(Activity a, q4.d_2<? super T> l) { return e(l); }
    /** PanCardActivity and PolyNeetActivity pass a real-named success listener here. */
    public q4.i<T> c(Activity a, OnSuccessListener l) { return k(l); }
    public q4.i<T> addOnCompleteListener(q4.d_2<? super T> l) { return e(l); }
    public q4.i<T> addOnCompleteListener(Activity a, q4.d_2<? super T> l) { return e(l); }
    public q4.i<T> addCompleteListener(q4.d_2<? super T> l) { return e(l); }

    public q4.i<T> j(Executor executor, q4.f_2<? super T> l) {
        return whenDone(executor, () -> { if (t()) l.e(result); });
    }
    public q4.i<T> k(q4.f_2<? super T> l) { return j(null, l); }
    /** The one-argument addOnSuccessListener of the in-app update task (x5.b_2.b()). */
    public q4.i<T> c(q4.f_2<? super T> l) { return j(null, l); }
    public q4.i<T> i(Activity a, q4.f_2<? super T> l) { return j(null, l); }
    public q4.i<T> addSuccessListener(q4.f_2<? super T> l) { return j(null, l); }

    public q4.i<T> h(q4.e l) {
        return whenDone(null, () -> { if (exception != null) l.a(exception); });
    }
    public q4.i<T> f(Activity a, q4.e l) { return h(l); }
    public q4.i<T> addFailureListener(q4.e l) { return h(l); }

    /** The new task completes with what {@code c} returns, or fails with what it throws. */
    public <R> q4.i<R> continueWith(Executor executor, q4.a_2 c) {
        q4.j_2<R> next = new q4.j_2<>();
        whenDone(executor, () -> {
            try {
                next.b((R) c.k((q4.i) this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.a;
    }

    /** onSuccessTask: after success, completes like the task {@code c} returns; a failure is passed on. */
    public <R> q4.i<R> v(SuccessContinuation<? super T, R> c) {
        return continueWithTask(null, (q4.a_2<T, Object>) t -> t.t() ? c.then(t.p()) : t);
    }

    /** The new task completes like the task that {@code c} returns. */
    public <R> q4.i<R> continueWithTask(Executor executor, q4.a_2 c) {
        q4.j_2<R> next = new q4.j_2<>();
        whenDone(executor, () -> {
            try {
                Task<R> inner = (Task<R>) c.k((q4.i) this);
                inner.whenDone(Runnable::run, () -> ((Task<R>) next.a).complete(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.a;
    }
}
