// Stand-in for the auth service's callbacks binder interface (bundled code only).
package authapi;

import android.os.IInterface;

public interface IFirebaseAuthCallbacks extends IInterface {
}
