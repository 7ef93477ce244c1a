/*
 * Handles the outcome of a notification call by logging it, passing nothing back to the caller. i
 * logs the throwable's message and j logs response.b.
 */
package app.callbacks;

import android.util.Log;

import in.milador.fillformonline.model.NotificationApiResponse;

/**
 * Result of the message notification sent when a request is accepted: only logged.
 */
public final class MessageCallback implements ve.d_2<NotificationApiResponse> {

    @Override
    public final void i(ve.b_2<NotificationApiResponse> call, Throwable throwable) {
        // The message is logged at error level under the tag "TAG". A throwable with no message
        // logs "onFailure: null".
        Log.e("TAG", "onFailure: " + throwable.getMessage());
    }

    @Override
    public final void j(ve.b_2<NotificationApiResponse> call, ve.y<NotificationApiResponse> response) {
        Log.e("TAG", "onResponse: " + response.b);
    }
}
