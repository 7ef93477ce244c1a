// Stand-in for com.google.android.gms.tasks.SuccessContinuation: given to Task.onSuccessTask. The code passes
// e8.h_2 and authapi.gd_2, which implement it.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
