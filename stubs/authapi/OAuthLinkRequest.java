// Stand-in for the auth api client's request to sign in with a provider's token (bundled code only); expiration is
// when the token was stamped, if it was. Nothing reads the values.
package authapi;

import timing.ExpirationWrapper;

public class OAuthLinkRequest {
    public ExpirationWrapper expiration;

    public OAuthLinkRequest(String token, String providerId, String tenantId, String secret, String nonce) {
    }
}
