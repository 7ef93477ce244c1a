// Stand-in for the auth service's in-flight request tracker (bundled code only): for each key, the callbacks waiting
// on the one request sent for it.
package authapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TokenRefreshManager {
    final HashMap<String, List<CallbackWrapper>> waiting = new HashMap<>();

    public synchronized boolean contains(String key) {
        return waiting.containsKey(key);
    }

    public synchronized void removeWaiter(String key) {
        waiting.remove(key);
    }

    public synchronized void addWaiter(CallbackWrapper callbacks, String key) {
        waiting.get(key).add(callbacks);
    }

    public synchronized void schedule(String key, CallbackWrapper callbacks, long expiresIn, boolean cacheable) {
        waiting.put(key, new ArrayList<>(List.of(callbacks)));
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }
}
