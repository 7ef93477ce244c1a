// Stand-in for the Paytm Easypay analytics reporter (easypay.ChatAdapter is the name the bundled code gives it; it is
// not an adapter): collects the assist session's values in params; report adds the app and session and logs them.
package easypay;

import android.util.Log;
import java.util.HashMap;

public class ChatAdapter {
    public final HashMap<String, Object> params = new HashMap<>();

    public ChatAdapter(int kind) {
    }

    public void setEnabled(Boolean enabled) {
        params.put("enabled", enabled);
    }

    public void report(String packageName, String sessionId, String version) {
        params.put("appName", packageName);
        params.put("session", sessionId);
        params.put("appVersion", version);
        Log.i("EasypayAnalytics", params.toString());
    }
}
