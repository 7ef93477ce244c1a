// Stand-in for the Paytm SDK's service singleton as app/payment sees it: client is the current order (null when none),
// whose params hold the request values such as CALLBACK_URL.
package app.network;

import java.util.HashMap;

public class ClientHolder {
    private static ClientHolder instance;
    public Order client;

    public static synchronized ClientHolder getInstance() {
        if (instance == null) instance = new ClientHolder();
        return instance;
    }

    public static class Order {
        public final HashMap<String, String> params = new HashMap<>();
    }
}
