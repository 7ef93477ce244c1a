// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: field task is the task it completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>() {};

    public void setResult(T result) { task.complete(result, null); }

    public void setException(Exception e) { task.complete(null, e); }
}
