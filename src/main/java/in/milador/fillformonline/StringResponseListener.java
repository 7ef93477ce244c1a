package in.milador.fillformonline;

import com.android.volley.Response;

public final class StringResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
    }
}
