/*
 * Pair whose two final fields are fixed at construction. The constructor does not check either
 * one, so a null key or value is kept as given.
 */
package tuples;

/**
 * A key with its value, one entry for MapFactory.hashMapOf.
 */
public final class KeyValue<K, V> {
    public final K key;
    public final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
