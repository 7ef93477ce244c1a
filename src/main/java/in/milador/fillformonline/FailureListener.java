package in.milador.fillformonline;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors are dropped: nothing is logged or shown on failure.
 */
public final class FailureListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
