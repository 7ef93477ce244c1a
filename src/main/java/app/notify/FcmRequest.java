package app.notify;

import java.util.Map;

/**
 * The body of an "fcm/send" call: the receiving token and the data it carries.
 */
public class FcmRequest {

    public String to;
    public Map<String, String> data;

    public FcmRequest(String to, Map<String, String> data) {
        this.to = to;
        this.data = data;
    }
}
