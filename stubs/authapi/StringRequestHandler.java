// Stand-in for a keyed auth operation (bundled code only): run by the controller with the user's token, with one value
// (a password); kind picks the operation.
package authapi;

import core.AuthController;

public class StringRequestHandler {
    public final AuthController controller;
    public final String value;
    public final CallbackWrapper callbacks;
    public final int kind;

    public StringRequestHandler(AuthController controller, String value, CallbackWrapper callbacks, int kind) {
        this.controller = controller;
        this.value = value;
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
