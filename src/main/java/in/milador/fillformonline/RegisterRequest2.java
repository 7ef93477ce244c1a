package in.milador.fillformonline;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RegisterRequest2 extends StringRequest {
    public final RegisterLogin login;
    public final String token;

    public RegisterRequest2(RegisterLogin login, Response.Listener listener, Response.ErrorListener errorListener, String token) {
        // 1 is the POST request method
        super(1, "https://script.google.com/macros/s/SCRIPT_DEPLOYMENT_ID/exec", listener, errorListener);
        this.login = login;
        this.token = token;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> m = new HashMap<String, String>();

        String user = login.auth.getUid();

        // Form fields sent to the registration script
        m.put("action", "addItem");
        m.put("Name", login.fullName);
        m.put("Mobile", login.mobile);
        m.put("EmailId", login.email);
        m.put("Userid", user);
        m.put("Token", token);

        return m;
    }
}
