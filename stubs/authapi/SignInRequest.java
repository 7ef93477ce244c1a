// Stand-in for the auth controller's credential sign-in request (bundled code only).
package authapi;

public class SignInRequest {
    public final ProviderRequest credential;
    public final String email;
    public final String providerId;

    public SignInRequest(ProviderRequest credential, String email, String providerId) {
        this.credential = credential;
        this.email = email;
        this.providerId = providerId;
    }
}
