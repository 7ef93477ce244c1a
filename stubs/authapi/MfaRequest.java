// Stand-in for the auth api client's request to sign in with a provider's access token (bundled code only);
// expiration is when the token was stamped, if it was.
package authapi;

import timing.ExpirationWrapper;

public class MfaRequest {
    public final String sessionId, providerId, accessToken, tenantId, secret, nonce;
    public ExpirationWrapper expiration;

    public MfaRequest(String sessionId, String providerId, String accessToken, String tenantId, String secret,
            String nonce) {
        this.sessionId = sessionId;
        this.providerId = providerId;
        this.accessToken = accessToken;
        this.tenantId = tenantId;
        this.secret = secret;
        this.nonce = nonce;
    }
}
