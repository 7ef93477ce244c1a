// Stand-in for the auth service's implementation (bundled code only): the controller and request tracker the binder
// stub uses, and the calls it hands on whole. Those calls need the identity backend, which is not on this machine, so
// they stay abstract; no class in the app extends this.
package authapi;

import core.AuthController;

public abstract class FirebaseAuthServiceImpl extends FirebaseAuthServiceStub {
    public static Object callbackContext;
    public AuthController authController;
    public TokenRefreshManager tokenRefreshManager = new TokenRefreshManager();

    /** A cacheable token with a lifetime is stamped with the time it was got. */
    public static boolean shouldSetExpiration(long expiresIn, boolean cacheable) {
        return cacheable && expiresIn > 0;
    }

    public abstract void verifyAssertion(VerifyAssertionRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void signInWithCustomToken(SignInWithCustomTokenRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void getAccountInfo(GetAccountInfoRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void signInWithEmailLink(SignInWithEmailLinkRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void deleteAccount(DeleteAccountRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void reauthenticate(ReauthenticateRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void setPassword(SetPasswordRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void startMfaEnrollment(StartMfaEnrollmentRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void sendEmailVerification(SendEmailVerificationRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void finalizeMfaEnrollment(FinalizeMfaEnrollmentRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void finalizeMfaSignIn(FinalizeMfaSignInRequest request, IFirebaseAuthCallbacks callbacks);

    public abstract void startMfaSignIn(StartMfaSignInRequest request, IFirebaseAuthCallbacks callbacks);
}
