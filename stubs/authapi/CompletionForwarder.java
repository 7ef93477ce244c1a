// Stand-in for the sign-out reply forwarder (bundled code only): what the api client hands the reply to, passing it to
// the caller's callbacks.
package authapi;

public class CompletionForwarder {
    public final CallbackWrapper callbacks;

    public CompletionForwarder(CallbackWrapper callbacks) {
        this.callbacks = callbacks;
    }
}
