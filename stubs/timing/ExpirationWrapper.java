// Stand-in for the time an auth token was stamped (bundled code only), in milliseconds; kind is the shrinker's tag.
package timing;

public class ExpirationWrapper {
    public final long time;
    public final int kind;

    public ExpirationWrapper(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }
}
