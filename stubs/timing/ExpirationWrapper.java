// Stand-in for the time an auth token was stamped (bundled code only), in milliseconds; kind is the shrinker's tag.
// Nothing reads them.
package timing;

public class ExpirationWrapper {
    public ExpirationWrapper(long time, int kind) {
    }
}
