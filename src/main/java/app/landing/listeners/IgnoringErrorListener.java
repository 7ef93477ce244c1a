/*
 * Volley error callback that silently drops every request failure without logging it.
 */
package app.landing.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoringErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
