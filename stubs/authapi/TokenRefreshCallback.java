// Stand-in for the callbacks of a de-duplicated auth request (bundled code only): the caller's callbacks (the manager
// and key under which the other waiters for the same reply are kept are not held).
package authapi;

public class TokenRefreshCallback extends CallbackWrapper {
    public TokenRefreshCallback(TokenRefreshManager manager, CallbackWrapper wrapper, String key) {
        super(wrapper.callbacks, wrapper.context);
    }
}
