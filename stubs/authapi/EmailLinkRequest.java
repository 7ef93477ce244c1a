// Stand-in for the auth api client's email-link request (bundled code only).
package authapi;

public class EmailLinkRequest {
    public final String sessionId;
    public final String providerId;
    public final String email;
    public final String tenantId;

    public EmailLinkRequest(String sessionId, String providerId, String email, String tenantId) {
        this.sessionId = sessionId;
        this.providerId = providerId;
        this.email = email;
        this.tenantId = tenantId;
    }
}
