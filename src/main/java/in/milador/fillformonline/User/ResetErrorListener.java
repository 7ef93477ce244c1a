/*
 * Volley error listener for the password-reset request; it drops every failure without acting on
 * it.
 */
package in.milador.fillformonline.User;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResetErrorListener implements Response.ErrorListener{


    @Override
    public final void onErrorResponse(VolleyError error) {
        // Request errors are ignored.
    }

}
