// Stand-in for the auth api client's request to sign in with a provider's token (bundled code only); expiration is
// when the token was stamped, if it was.
package authapi;

import timing.ExpirationWrapper;

public class OAuthLinkRequest {
    public final String token, providerId, tenantId, secret, nonce;
    public ExpirationWrapper expiration;

    public OAuthLinkRequest(String token, String providerId, String tenantId, String secret, String nonce) {
        this.token = token;
        this.providerId = providerId;
        this.tenantId = tenantId;
        this.secret = secret;
        this.nonce = nonce;
    }
}
