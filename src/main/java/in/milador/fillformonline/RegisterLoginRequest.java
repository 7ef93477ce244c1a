/*
 * Sends a user's registration to a web script as a Volley POST request, whose form fields Volley
 * takes from getParams when it builds the request body. The constructor only keeps the
 * RegisterLogin screen and the token. The screen's name, mobile and email fields and the signed-in
 * user's id are read later, when the request is sent, not when it is created.
 */
package in.milador.fillformonline;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RegisterLoginRequest extends StringRequest {
    public final RegisterLogin login;
    public final String token;

    public RegisterLoginRequest(RegisterLogin login, Response.Listener listener, Response.ErrorListener errorListener, String token) {
        // 1 is the POST request method
        super(1, "https://script.google.com/macros/s/SCRIPT_DEPLOYMENT_ID/exec", listener, errorListener);
        this.login = login;
        this.token = token;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        String userId = login.auth.getUid();

        // Form fields sent to the registration script
        params.put("action", "addItem");
        params.put("Name", login.fullName);
        params.put("Mobile", login.mobile);
        params.put("EmailId", login.email);
        params.put("Userid", userId);
        params.put("Token", token);

        return params;
    }
}
