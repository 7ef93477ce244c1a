// Stand-in for the sign-out reply forwarder (bundled code only): built with the caller's callbacks for the api client
// to hand the reply to; nothing reads them.
package authapi;

public class CompletionForwarder {
    public CompletionForwarder(CallbackWrapper callbacks) {
    }
}
