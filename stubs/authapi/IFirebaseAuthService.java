// Stand-in for the auth service's binder interface (bundled code only); FirebaseAuthServiceImpl holds its calls.
package authapi;

import android.os.IInterface;

public interface IFirebaseAuthService extends IInterface {
}
