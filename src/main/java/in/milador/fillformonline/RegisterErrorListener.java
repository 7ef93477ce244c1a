/*
 * Error listener that LoginTokenListener hands to RegisterRequest; a failed registration leaves
 * the completed login untouched.
 */
package in.milador.fillformonline;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores request failures: nothing is logged or shown.
 */
public final class RegisterErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
