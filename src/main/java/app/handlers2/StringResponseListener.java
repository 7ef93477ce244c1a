/*
 * Volley success callback that casts the response to String; nothing follows.
 */
package app.handlers2;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener {
   @Override
   public final void onResponse(Object response) {
      String result = (String) response;
   }
}
