// Stand-in for com.google.android.gms.tasks.OnCompleteListener (obfuscated q4.d_2, which it extends).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> extends q4.d_2<T> {
    void onComplete(Task<T> task);

    default void a(q4.i<T> task) { onComplete(task); }
}
