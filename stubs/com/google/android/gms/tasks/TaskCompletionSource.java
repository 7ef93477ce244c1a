// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated q4.j_2, which extends it): field a is the
// task it completes; b(T) is setResult.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final q4.b0_2<T> a = new q4.b0_2<>();

    public void b(T result) { ((Task<T>) a).complete(result, null); }

    public void setException(Exception e) { ((Task<T>) a).complete(null, e); }
}
