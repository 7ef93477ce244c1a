// Stand-in for an auth api-client reply handler (bundled code only): built with the controller, the caller's
// callbacks and kind (the operation) for the api client to hand the reply to; nothing reads them.
package authapi;

import core.AuthController;

public class ControllerResponseHandler {
    public ControllerResponseHandler(AuthController controller, CallbackWrapper callbacks, int kind) {
    }
}
