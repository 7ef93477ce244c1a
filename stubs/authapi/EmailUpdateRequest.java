// Stand-in for the auth api client's email-update request (bundled code only; the shrinker had put it in
// androidx.fragment.app); nothing reads its values.
package authapi;

public class EmailUpdateRequest {
    public EmailUpdateRequest(String idToken, String providerId, String email) {
    }
}
