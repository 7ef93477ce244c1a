/*
 * Binds the cyber login layout. mapBindings fills three slots from VIEW_IDS, the two inputs are
 * read from slots 1 and 2, and the dirty flag stays pending from construction until
 * executeBindings, which has nothing else to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

/**
 * Binding for activity_cyber_login: the e-mail and password inputs in slots 1–2, the root in slot 0.
 */
public final class CyberLoginBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final EditText emailInput;
    public final EditText passwordInput;

    public CyberLoginBinding(DataBindingComponent component, View view) {
        // 3 covers the root plus the two inputs, and it must stay one past the highest index in
        // VIEW_IDS.
        this(component, view, mapBindings(component, view, 3, VIEW_IDS));
    }

    private CyberLoginBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Unlike the abstract bindings, this class reads the views after super, so the final
        // fields are set in the private constructor.
        super(component, view, 0);
        emailInput = (EditText) bindings[1];
        passwordInput = (EditText) bindings[2];
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initializer set -1 just after super. 1 leaves a single pending bit until
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    static {
        // Slot indices here must match the ones read into emailInput and passwordInput.
        VIEW_IDS.put(R.id.email_input, 1);
        VIEW_IDS.put(R.id.password_input, 2);
    }
}
