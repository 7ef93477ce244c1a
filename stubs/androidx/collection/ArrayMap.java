// Stand-in for androidx.collection.ArrayMap: a Map whose field size is its size (kept through put, the way
// RemoteMessage fills it).
package androidx.collection;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        size = size();
        return old;
    }
}
