// Stand-in for com.google.android.gms.tasks.OnFailureListener (obfuscated q4.e, which it extends).
package com.google.android.gms.tasks;

public interface OnFailureListener extends q4.e {
    void onFailure(Exception e);

    default void a(Exception e) { onFailure(e); }
}
