package in.milador.fillformonline;

import java.util.HashMap;
import java.util.Map;

public final class RegisterRequest2 extends p1.i {
    public final RegisterLogin login;
    public final String token;

    public RegisterRequest2(RegisterLogin login, o1.p.b_2 listener, o1.p.a_2 errorListener, String token) {
        // 1 is the POST request method
        super(1, "https://script.google.com/macros/s/SCRIPT_DEPLOYMENT_ID/exec", listener, errorListener);
        this.login = login;
        this.token = token;
    }

    @Override
    public Map<String, String> k() {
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
