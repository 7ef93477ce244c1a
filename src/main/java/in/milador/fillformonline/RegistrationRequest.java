/*
 * A Volley request that POSTs a registration to a web script. Volley calls getParams when it
 * builds the body, so the name, mobile, email, uid and token are read at send time and sent
 * form-encoded.
 */
package in.milador.fillformonline;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RegistrationRequest extends StringRequest {
    public final String token;
    public final app_Register_Login register;
    public RegistrationRequest(app_Register_Login register, Response.Listener responseListener, Response.ErrorListener errorListener, String token) {
        // 1 is the POST method
        super(1, "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec", responseListener, errorListener);
        this.register = register;
        this.token = token;
    }
    // Returns the parameters posted to the script
    @Override
    public final Map<String,String> getParams() {
        HashMap registermap = new HashMap();
        // getUid() is read when Volley builds the body, not when the request is created. It is
        // null if no user is signed in at that moment.
        String userId = this.register.auth.getUid();
        registermap.put("action", "addItem");
        registermap.put("Name", this.register.fullName);
        registermap.put("Mobile", this.register.mobile);
        registermap.put("EmailId", this.register.email);
        registermap.put("Userid", userId);
        registermap.put("Token", this.token);
        return registermap;
    }
}
