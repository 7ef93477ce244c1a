package in.milador.fillformonline;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores request failures.
 */
public final class RequestErrorListener
        implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
