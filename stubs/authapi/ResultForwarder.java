// Stand-in for an auth api-client reply forwarder (bundled code only): what the api client hands the reply to, passing
// it to the caller's callbacks; kind picks the reply's form.
package authapi;

public class ResultForwarder {
    public final CallbackWrapper callbacks;
    public final int kind;

    public ResultForwarder(CallbackWrapper callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
