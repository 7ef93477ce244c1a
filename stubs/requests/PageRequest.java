// Stand-in for the auth api client's IdP sign-in request (bundled code only): the request URI and the POST body.
package requests;

public class PageRequest {
    public final String requestUri;
    public final String postBody;

    public PageRequest(String requestUri, String postBody) {
        this.requestUri = requestUri;
        this.postBody = postBody;
    }
}
