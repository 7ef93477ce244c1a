// Stand-in for the keyed auth operation of an email-link request (bundled code only): run by the auth controller with
// the user's token.
package tasks;

import core.AuthController;
import authapi.CallbackWrapper;
import authapi.EmailLinkRequest;

public class AuthTaskListener {
    public final AuthController controller;
    public final EmailLinkRequest request;
    public final CallbackWrapper callbacks;

    public AuthTaskListener(AuthController controller, EmailLinkRequest request, CallbackWrapper callbacks) {
        this.controller = controller;
        this.request = request;
        this.callbacks = callbacks;
    }
}
