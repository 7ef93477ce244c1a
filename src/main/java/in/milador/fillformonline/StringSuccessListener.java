package in.milador.fillformonline;

import com.android.volley.Response;

/**
 * Casts the response to String and ignores it; a response of another type throws
 * ClassCastException.
 */
public final class StringSuccessListener implements Response.Listener {
    @Override
    public final void onResponse(Object response) {
        String serverResponse = (String) response;
    }
}
