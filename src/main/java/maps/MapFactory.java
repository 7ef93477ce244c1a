/*
 * Builds a mutable HashMap from an array of KeyValue pairs, in array order; an empty array gives
 * an empty map.
 */
package maps;

import java.util.HashMap;

import tuples.KeyValue;

public final class MapFactory {

    /**
     * A new HashMap holding the given entries; a later entry with the same key wins.
     */
    public static <K, V> HashMap<K, V> hashMapOf(KeyValue<K, V>[] entries) {
        HashMap<K, V> map = new HashMap<>();
        for (KeyValue<K, V> entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
