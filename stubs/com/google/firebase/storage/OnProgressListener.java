// Stand-in for com.google.firebase.storage.OnProgressListener under its real name (z9.f_2, which it extends).
package com.google.firebase.storage;

public interface OnProgressListener<T> extends z9.f_2<T> {
    void onProgress(T snapshot);

    default void a(T snapshot) {
        onProgress(snapshot);
    }
}
