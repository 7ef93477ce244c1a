// Stand-in for androidx.collection.ArrayMap (obfuscated r.g_2): a Map whose field t is its size (kept through put, the
// way RemoteMessage fills it).
package r;

import java.util.LinkedHashMap;

public class g_2<K, V> extends LinkedHashMap<K, V> {
    public int t;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        t = size();
        return old;
    }
}
