package app.handlers2;

import com.android.volley.Response;

public final class StringResponseListener2 implements Response.Listener {

    public StringResponseListener2(){
    }

    @Override
    public final void onResponse(Object o) {
        String response=(String)o;
    }
}
