// Stand-in for the auth service's callbacks wrapper (bundled code only): the caller's callbacks and the shared context.
package authapi;

public class CallbackWrapper {
    public final IFirebaseAuthCallbacks callbacks;
    public final Object context;

    public CallbackWrapper(IFirebaseAuthCallbacks callbacks, Object context) {
        this.callbacks = callbacks;
        this.context = context;
    }
}
