package in.milador.fillformonline.User;

import com.android.volley.Response;

/**
 * Success callback for the reset request; the reply body is dropped.
 */
public final  class ResetResponseListener implements Response.Listener<String> {

    @Override
    public final  void onResponse(String response) {
        // The script's reply is not used.
    }

}
