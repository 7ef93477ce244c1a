// Stand-in for the auth api client's request to sign in with a provider's access token (bundled code only);
// expiration is when the token was stamped, if it was. Nothing reads the values.
package authapi;

import timing.ExpirationWrapper;

public class MfaRequest {
    public ExpirationWrapper expiration;

    public MfaRequest(String sessionId, String providerId, String accessToken, String tenantId, String secret,
            String nonce) {
    }
}
