/*
 * Success callback that LoginTokenListener hands to RegisterRequest.
 */
package in.milador.fillformonline;

import com.android.volley.Response;

public final class RegisterResponseListener implements Response.Listener<String> {
    // The server response is ignored.
    @Override
    public final void onResponse(String response) {
    }
}
