/*
 * Builds a PaymentFormBinding over an inflated layout. Six ids are resolved into an array, and
 * five of the views become the base fields. The binding then registers itself on the root and
 * schedules one rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class PaymentFormBindingImpl extends PaymentFormBinding  {

    /**
     * Ids map to slots 1 to 6; the discount view at slot 2 is looked up but never handed to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.price, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.discount, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.fullname, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.mobile, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.email, 5);
        viewIdMap.put(in.milador.fillformonline.R.id.submit, 6);
        sViewsWithIds = viewIdMap;
    }

    public PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six ids plus the root slot make an array of 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private PaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parameter order: 5 (email), 3 (fullname), 4 (mobile), 1 (price), 6 (submit). Each
        // cast, like the RelativeLayout cast on slot 0, throws if the layout's view type differs.
        super(bindingComponent, root, 
            (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Swaps the all-ones initial value for one pending bit; executeBindings zeroes it, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
