/*
 * Volley success callback that ignores every response body it receives.
 */
package app.landing.listeners;

import com.android.volley.Response;

public final class IgnoringResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
    }
}
