package in.milador.fillformonline;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegisterErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
