// Stand-in for a keyed auth operation (bundled code only): run by the controller with the user's token, with one value
// (a name or verification id); kind picks the operation.
package authapi;

import core.AuthController;

public class ValueRequestHandler {
    public final AuthController controller;
    public final String value;
    public final CallbackWrapper callbacks;
    public final int kind;

    public ValueRequestHandler(AuthController controller, String value, CallbackWrapper callbacks, int kind) {
        this.controller = controller;
        this.value = value;
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
