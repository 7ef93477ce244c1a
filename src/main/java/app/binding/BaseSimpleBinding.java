/*
 * Abstract data binding with no view fields, for layouts whose concrete bindings keep their views
 * only as locals.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {
    public BaseSimpleBinding(Object component, View root) {
        super(component, root, 0);
    }
}
