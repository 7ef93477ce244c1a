// Stand-in for com.google.android.gms.tasks.SuccessContinuation: given to Task.onSuccessTask. The code passes
// com.google.firebase.messaging.TopicContinuation, which implements it.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
