/*
 * Volley POST that sends a user's name, mobile, email, uid and token to a login script endpoint as
 * form parameters. The constructor fixes every value, so getParams builds the same map each time
 * Volley asks for it.
 */
package app.handlers2;

import in.milador.fillformonline.User.app_Login;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class UserDataRequest extends StringRequest {

    public final app_Login loginActivity;
    public final String name;
    public final String mobile;
    public final String emailId;
    public final String password;
    public final String userId;
    public final String token;

    public UserDataRequest(app_Login login,
                    Response.Listener listener,
                    Response.ErrorListener errorListener,
                    String name, String mobile, String emailId,String password,String userId,String token){
        // 1 is Volley's POST method code, so the parameters travel in the request body.
        super(1,"https://script.google.com/macros/s/SCRIPT_ID_LOGIN/exec",listener,errorListener);
        loginActivity=login;
        this.name=name;
        this.mobile=mobile;
        this.emailId=emailId;
        this.password=password;
        this.userId=userId;
        this.token=token;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        loginActivity.auth.getUid();
        // The same action value that RegistrationRequest sends.
        params.put("action","addItem");
        params.put("Name",name);
        params.put("Mobile",mobile);
        params.put("EmailId",emailId);
        // Sends the userId given to the constructor, not the value returned by the auth call
        // above.
        params.put("Userid",userId);
        params.put("Token",token);
        return params;
    }
}
