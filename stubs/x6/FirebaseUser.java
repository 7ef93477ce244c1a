// Stand-in for com.google.firebase.auth.FirebaseUser (x6.FirebaseUser; the signed-in user is an x6.k_2, which extends
// it): uid, email, and the account calls, which go to FirebaseAuth.
package x6;

import com.google.firebase.auth.FirebaseAuth;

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
    public q4.i<Void> j0() {
        q4.j_2<Void> source = new q4.j_2<>();
        source.b(null);
        return source.a;
    }

    /** reauthenticate */
    public q4.i<Void> i0(d_2 credential) {
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    /** delete */
    public q4.i<Void> a0() {
        return FirebaseAuth.getInstance().delete(this);
    }
}
