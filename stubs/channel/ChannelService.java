// Stand-in for a channel service (bundled code only): keeps the listener registered for each key.
package channel;

import java.util.HashMap;

public class ChannelService {
    final HashMap<String, ChannelListener> listeners = new HashMap<>();

    public synchronized void register(String key, ChannelListener listener) {
        listeners.put(key, listener);
    }
}
