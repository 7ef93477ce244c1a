// Stand-in for com.google.android.gms.tasks.Continuation (obfuscated q4.a_2, which it extends).
package com.google.android.gms.tasks;

public interface Continuation<T, R> extends q4.a_2<T, R> {
    R then(Task<T> task) throws Exception;

    default R k(q4.i<T> task) throws Exception { return then(task); }
}
