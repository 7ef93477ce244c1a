// Stand-in for the keyed auth operation of an email-link request (bundled code only): run by the auth controller with
// the user's token; nothing reads what it is given.
package tasks;

import core.AuthController;
import authapi.CallbackWrapper;
import authapi.EmailLinkRequest;

public class AuthTaskListener {
    public AuthTaskListener(AuthController controller, EmailLinkRequest request, CallbackWrapper callbacks) {
    }
}
