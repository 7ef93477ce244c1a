// Stand-in for the proxy of callbacks living in another process (bundled code only): wraps their binder.
package authapi;

import android.os.IBinder;

public class FirebaseAuthCallbacksProxy implements IFirebaseAuthCallbacks {
    final IBinder remote;

    public FirebaseAuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
