/*
 * Volley POST that sends a new user's details to a script endpoint as form parameters. Volley
 * reads the fields from the app_Register activity when it calls getParams, not when the request is
 * built, so they reflect the activity at send time.
 */
package app.handlers2;

import in.milador.fillformonline.User.app_Register;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RegistrationRequest extends StringRequest {

    public final app_Register registerActivity;
    public final String token;

    public RegistrationRequest(app_Register register,
                    Response.Listener listener,
                    Response.ErrorListener errorListener,
                    String token){
        // 1 is Volley's POST method code, so Volley calls getParams to build the request body.
        super(1, "https://script.google.com/macros/s/SCRIPT_ID_REGISTER/exec", listener, errorListener);
        registerActivity=register;
        this.token=token;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        // The uid is read from auth when Volley builds the body, so it is whichever account is
        // signed in at that moment.
        String userId = registerActivity.auth.getUid();
        params.put("action","addItem");
        params.put("Name",registerActivity.fullName);
        params.put("Mobile",registerActivity.mobile);
        params.put("EmailId",registerActivity.email);
        params.put("Userid",userId);
        params.put("Token",token);
        // New accounts start with the "default" image marker and "offline" status, the same values
        // the Firebase records use.
        params.put("imageURL", "default");
        params.put("status", "offline");
        // Recomputes the search key (whitespace runs to one underscore, lowercased) and writes it
        // back into pendingValue.
        registerActivity.pendingValue = registerActivity.fullName.replaceAll("\\s+", "_").toLowerCase();
        params.put("search",registerActivity.pendingValue);
        return params;
    }
}
