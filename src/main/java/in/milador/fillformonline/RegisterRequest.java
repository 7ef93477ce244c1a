/*
 * Volley string request that sends a signed-in user's registration details to a fixed script
 * endpoint. LoginTokenListener builds it with the user's name, mobile, email, uid and token and
 * queues it. Volley then calls getParams to build the form body from those fields.
 */
package in.milador.fillformonline;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RegisterRequest extends StringRequest {
    public final app_Register_Login loginActivity;
    public final String name;
    public final String mobile;
    public final String email;
    public final String password;
    public final String userId;
    public final String token;

    public RegisterRequest(app_Register_Login loginActivity, Response.Listener listener, Response.ErrorListener errorListener, String name, String mobile, String email, String password, String userId, String token) {
        super(1, "https://script.google.com/macros/s/SCRIPT_DEPLOYMENT_ID/exec", listener, errorListener);
        this.loginActivity = loginActivity;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final Map<String, String> getParams() {
        // The map is rebuilt on each call from the constructor's fields. action is always addItem,
        // and a null name or mobile is stored as a null value.
        HashMap<String, String> param = new HashMap<String, String>();
        loginActivity.auth.getUid();
        param.put("action", "addItem");
        param.put("Name", name);
        param.put("Mobile", mobile);
        param.put("EmailId", email);
        param.put("Userid", userId);
        param.put("Token", token);
        return param;
    }
}
