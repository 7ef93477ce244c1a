// Stand-in for the auth api client's email-update request (bundled code only; the shrinker put it in this
// package); nothing reads its values.
package androidx.fragment.app;

public class o0_2 {
    public o0_2(String idToken, String providerId, String email) {
    }
}
