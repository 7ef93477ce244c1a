// Stand-in for the auth api client's email-update request (bundled code only; the shrinker put it in this package).
package androidx.fragment.app;

public class o0_2 {
    public final String idToken;
    public final String providerId;
    public final String email;

    public o0_2(String idToken, String providerId, String email) {
        this.idToken = idToken;
        this.providerId = providerId;
        this.email = email;
    }
}
