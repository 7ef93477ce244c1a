// Stand-in for the auth api client's IdP sign-in request (bundled code only): made with the request URI and the POST body;
// nothing reads them.
package requests;

public class PageRequest {
    public PageRequest(String requestUri, String postBody) {
    }
}
