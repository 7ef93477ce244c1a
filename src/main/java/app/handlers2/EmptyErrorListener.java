package app.handlers2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {

    public EmptyErrorListener(){}

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
