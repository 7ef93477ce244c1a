// Stand-in for a keyed auth operation with user data (bundled code only): run by the auth controller with the user's
// token; kind picks the operation.
package callbacks;

import core.AuthController;
import android.os.Bundle;
import authapi.CallbackWrapper;

public class UserRequestHandler {
    public final AuthController controller;
    public final Bundle userInfo;
    public final CallbackWrapper callbacks;
    public final int kind;
    public final Object extra;

    public UserRequestHandler(AuthController controller, Bundle userInfo, CallbackWrapper callbacks, int kind,
            Object extra) {
        this.controller = controller;
        this.userInfo = userInfo;
        this.callbacks = callbacks;
        this.kind = kind;
        this.extra = extra;
    }
}
