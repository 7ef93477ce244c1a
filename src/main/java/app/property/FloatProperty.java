/*
 * Property for float values: set unboxes the value and hands it to setFloat, so subclasses work
 * with a primitive float.
 */
package app.property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(name);
    }

    @Override
    public final void set(T object, Float value) {
        setFloat(object, value);
    }

    public abstract void setFloat(T object, float value);
}
