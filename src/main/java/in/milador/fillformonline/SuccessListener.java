package in.milador.fillformonline;

import com.android.volley.Response;

/**
 * Response listener that ignores the server reply.
 */
public final class SuccessListener
        implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
        String result = (String) response;
    }
}
