/*
 * Volley error callback whose handler takes no action on the error.
 */
package app.handlers2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
   }

}
