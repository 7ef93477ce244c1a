/*
 * Binds the register layout's root only. The constructor tags the root with this binding and
 * requests a rebind, and the dirty flag reports it pending until executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import in.milador.fillformonline.R;

/**
 * Binding for activity_cyber_register. No view is named through it, so only the root is bound.
 */
public final class CyberRegisterBinding extends BaseSimpleBinding {

    public long dirtyFlags = -1L;

    public CyberRegisterBinding(DataBindingComponent component, View view) {
        super(component, view);
        // Clearing the plain tag leaves keyed tags untouched, so the dataBinding entry set next is
        // separate from it.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initializer with one pending bit, which executeBindings clears.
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
}
