// Stand-in for com.google.firebase.auth.FirebaseUser (the signed-in user, FirebaseAuth.currentUser): uid, email, and
// the account calls, which go to FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final String uid;
    private final String email;

    /**
     * Firebase's FirebaseUser is abstract and comes only from FirebaseAuth; this one is built
     * directly.
     */
    public FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** There is no mail here, so it only completes. */
    public Task<Void> sendEmailVerification() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.task;
    }

    public Task<Void> reauthenticate(EmailAuthCredential credential) {
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    public Task<Void> delete() {
        return FirebaseAuth.getInstance().delete(this);
    }
}
