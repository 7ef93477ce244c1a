// Stand-in for a keyed auth operation (bundled code only): run by the controller with the user's token, with one value
// (a name or verification id); kind picks the operation. Nothing reads them.
package authapi;

import core.AuthController;

public class ValueRequestHandler {
    public ValueRequestHandler(AuthController controller, String value, CallbackWrapper callbacks, int kind) {
    }
}
