// Stand-in for an auth api-client reply handler (bundled code only): what the api client hands the reply to, with the
// controller and the caller's callbacks; kind picks the operation.
package authapi;

import core.AuthController;

public class ControllerResponseHandler {
    public final AuthController controller;
    public final CallbackWrapper callbacks;
    public final int kind;

    public ControllerResponseHandler(AuthController controller, CallbackWrapper callbacks, int kind) {
        this.controller = controller;
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
