/*
 * Volley success callback for the question submission; it casts the response to the String that a
 * StringRequest delivers and takes no further action.
 */
package app.landing.listeners;

import com.android.volley.Response;

public final class SubmitResponseListener implements Response.Listener {
    public SubmitResponseListener() {
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
    }
}
