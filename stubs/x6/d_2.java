// Stand-in for com.google.firebase.auth.EmailAuthCredential (obfuscated x6.d_2), as EmailAuthProvider.getCredential
// makes it: (email, password, null, null, false).
package x6;

public class d_2 {
    public final String email;
    public final String password;

    public d_2(String email, String password, String link, String tenant, boolean linking) {
        this.email = email;
        this.password = password;
    }
}
