// Stand-in for two library classes the shrinker merged under one name (bundled code only). Kind 2 is a keyset writer:
// keys.KeyHandle writes into out. The other use is the controller of the bundled auth binder service
// (authapi.FirebaseAuthServiceStub): apiClient is its api client, and dispatch/signIn need the token service behind
// it, which is not on this machine, so they refuse.
package core;

import authapi.CallbackWrapper;
import authapi.SignInRequest;
import java.io.OutputStream;

public class AuthController {
    public final OutputStream out;
    public Object apiClient;

    public AuthController(OutputStream out, int kind) {
        this.out = out;
    }

    /** Runs handler with a fresh token for the user key. */
    public void dispatch(String key, Object handler) {
        throw new UnsupportedOperationException("no auth token service on this machine");
    }

    public void signIn(SignInRequest request, CallbackWrapper callbacks) {
        throw new UnsupportedOperationException("no auth token service on this machine");
    }
}
