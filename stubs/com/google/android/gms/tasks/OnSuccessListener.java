// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated q4.f_2, which it extends).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> extends q4.f_2<T> {
    void onSuccess(T result);

    default void e(T result) { onSuccess(result); }
}
