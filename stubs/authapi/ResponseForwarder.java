// Stand-in for an auth api-client reply forwarder (bundled code only): built with the caller's callbacks and kind (the
// reply's form) for the api client to hand the reply to; nothing reads them.
package authapi;

public class ResponseForwarder {
    public ResponseForwarder(CallbackWrapper callbacks, int kind) {
    }
}
