// Stand-in for com.google.firebase.auth.FirebaseUser (x6.FirebaseUser; the signed-in user is an x6.k_2, which extends
// it): uid, email, and the account calls, which go to FirebaseAuth.
package x6;

import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FirebaseUser {
    private final String uid;
    private final String email;

    protected FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String g0() {
        return uid;
    }

    public String getUid() {
        return uid;
    }

    public String b0() {
        return email;
    }

    /** sendEmailVerification: there is no mail here, so it only completes. */
    public Task<Void> j0() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.task;
    }

    /** reauthenticate */
    public Task<Void> i0(d_2 credential) {
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    /** delete */
    public Task<Void> a0() {
        return FirebaseAuth.getInstance().delete(this);
    }
}
