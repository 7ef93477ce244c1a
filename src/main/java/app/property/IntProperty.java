/*
 * Property for int values: both boxed set paths unbox the value and forward it to the abstract
 * setInt(T, int). Passing a null value throws on unboxing.
 */
package app.property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(name);
    }

    @Override
    public final void set(T object, Integer value) {
        setInt(object, value.intValue());
    }

    public final void setInt(T object, Integer value) {
        setInt(object, value.intValue());
    }

    public abstract void setInt(T object, int value);
}
