// Stand-in for the auth api client's email-link request (bundled code only); nothing reads its values.
package authapi;

public class EmailLinkRequest {
    public EmailLinkRequest(String sessionId, String providerId, String email, String tenantId) {
    }
}
