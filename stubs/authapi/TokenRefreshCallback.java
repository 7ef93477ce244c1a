// Stand-in for the callbacks of a de-duplicated auth request (bundled code only): the caller's callbacks, with the
// manager and key under which the other waiters for the same reply are kept.
package authapi;

public class TokenRefreshCallback extends CallbackWrapper {
    public final TokenRefreshManager manager;
    public final String key;

    public TokenRefreshCallback(TokenRefreshManager manager, CallbackWrapper wrapper, String key) {
        super(wrapper.callbacks, wrapper.context);
        this.manager = manager;
        this.key = key;
    }
}
