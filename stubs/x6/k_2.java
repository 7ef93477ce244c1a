// Stand-in for the FirebaseUser implementation (obfuscated x6.k_2), the type of FirebaseAuth.f.
package x6;

public class k_2 extends FirebaseUser {
    public k_2(String uid, String email) {
        super(uid, email);
    }
}
