// Stand-in for the auth service's api client (bundled code only; the shrinker had put it in androidx.fragment.app):
// each call sends one request to the identity backend and hands the reply to the given handler. That backend is not
// on this machine, so the calls stay abstract; nothing in the app makes one.
package authapi;

import requests.PageRequest;

public abstract class AuthApiClient {
    public abstract void signInWithIdp(PageRequest request, ControllerResultHandler handler);

    public abstract void sendPasswordResetEmail(PasswordResetRequest request, ResultForwarder handler);

    public abstract void getOobConfirmationCode(PasswordResetRequest request, ControllerResponseHandler handler);

    public abstract void signInWithPhoneNumber(IdpRequest request, ReplyForwarder handler);

    public abstract void updateProfile(IdpRequest request, ResponseForwarder handler);

    public abstract void signUp(SignUpRequest request, ResultForwarder handler);

    public abstract void signInWithOAuth(ProviderRequest request, ReplyForwarder handler);

    public abstract void signOut(String token, CompletionForwarder handler);

    public abstract void verifyCustomToken(OAuthLinkRequest request, ReplyForwarder handler);

    public abstract void linkPhone(MfaRequest request, ResponseForwarder handler);

    public abstract void updateEmail(EmailUpdateRequest request, ControllerResultHandler handler);
}
