// Stand-in for com.google.firebase.auth.FirebaseAuth: a plain sign-in service. Email/password accounts are kept in
// memory for this process; currentUser is the signed-in user or null. A wrong password or an unknown email fails the
// task.
package com.google.firebase.auth;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();

    /**
     * Held only in memory, so sign-in does not survive a process restart, unlike Firebase Auth,
     * which keeps the signed-in user on the device.
     */
    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's uid, or null. */
    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** The new user is signed in and is the task's result. */
    public Task<Object> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email))
            return done(null, new Exception("The email address is already in use by another account."));
        if (password == null || password.length() < 6)
            return done(null, new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        StringBuilder uid = new StringBuilder();
        for (int n = 0; n < 28; n++) uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        currentUser = new FirebaseUser(uid.toString(), email);
        users.put(email, currentUser);
        passwords.put(email, password);
        return done(currentUser, null);
    }

    /** The user is the task's result. */
    public Task<Object> signInWithEmailAndPassword(String email, String password) {
        Exception error = check(email, password);
        if (error != null) return done(null, error);
        currentUser = users.get(email);
        return done(currentUser, null);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        // No email is sent; the task only reports whether the account exists, where Firebase Auth
        // sends the reset email.
        return done(null, users.containsKey(email) ? null : unknown());
    }

    public void signOut() {
        currentUser = null;
    }

    /** FirebaseUser.reauthenticate: the credential must be this user's email and password. */
    public Task<Void> reauthenticate(FirebaseUser user, EmailAuthCredential credential) {
        if (!user.getEmail().equals(credential.email))
            return done(null, new Exception("The supplied credentials do not correspond to the previously signed in user."));
        return done(null, check(credential.email, credential.password));
    }

    /** FirebaseUser.delete: removes the account and signs it out. */
    public Task<Void> delete(FirebaseUser user) {
        if (users.get(user.getEmail()) != user) return done(null, unknown());
        users.remove(user.getEmail());
        passwords.remove(user.getEmail());
        if (currentUser == user) currentUser = null;
        return done(null, null);
    }

    private Exception check(String email, String password) {
        if (!users.containsKey(email)) return unknown();
        if (!passwords.get(email).equals(password))
            return new Exception("The password is invalid or the user does not have a password.");
        return null;
    }

    private static Exception unknown() {
        return new Exception("There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static <T> Task<T> done(T value, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (error != null) source.setException(error);
        else source.setResult(value);
        return source.task;
    }
}
