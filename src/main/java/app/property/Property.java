/*
 * Named accessor for a value of type V on objects of type T; get must be implemented, and set
 * throws unless a subclass overrides it.
 */
package app.property;

public abstract class Property<T, V> {
    public final String name;

    public abstract V get(T object);

    public void set(T object, V value) {
        throw new UnsupportedOperationException("Property " + name + " is read-only");
    }

    public Property(String name) {
        this.name = name;
    }
}
