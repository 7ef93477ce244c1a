/*
 * Callback for a chosen cyber offer. onCyberSelected forwards its three arguments unchanged to
 * onAccepted, so an implementer overrides only onAccepted.
 */
package acceptedby;

/**
 * Told which cyber the user picked from the offers on a request, with that cyber's fee.
 */
public interface AcceptedByListener {
    void onAccepted(String cyberName, String fee, String cyberUserId);

    // The adapter's name for the same call.
    default void onCyberSelected(String cyberName, String fee, String cyberUserId) {
        onAccepted(cyberName, fee, cyberUserId);
    }
}
