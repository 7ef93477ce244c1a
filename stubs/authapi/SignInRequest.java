// Stand-in for the auth controller's credential sign-in request (bundled code only); nothing reads its values.
package authapi;

public class SignInRequest {
    public SignInRequest(ProviderRequest credential, String email, String providerId) {
    }
}
