// Stand-in for a keyed auth operation with user data (bundled code only), built for the auth controller to run with
// the user's token; kind picks the operation. Nothing here reads what it is given.
package callbacks;

import core.AuthController;
import android.os.Bundle;
import authapi.CallbackWrapper;

public class UserRequestHandler {
    public UserRequestHandler(AuthController controller, Bundle userInfo, CallbackWrapper callbacks, int kind,
            Object extra) {
    }
}
