/*
 * Builds a ProfileFormBinding over an inflated layout. Five ids are resolved into an array, and
 * every one of those views becomes a base field. The binding then tags its root and schedules one
 * rebind, which only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class ProfileFormBindingImpl extends ProfileFormBinding  {

    /**
     * Ids map to slots 1 to 5 in layout order, which differs from the base constructor's parameter
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.name_Edt, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.number_Edt, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.email_Edt, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.city_Edt, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.save_btn, 5);
        sViewsWithIds = viewIdMap;
    }

    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five ids plus root slot 0 give an array of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is used exactly once, reordered to match the parameters: 4 (city), 3 (email),
        // 1 (name), 2 (number), 5 (save). A changed view type, or a root that is not a
        // RelativeLayout, throws here.
        super(bindingComponent, root, 
            (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One pending bit replaces the all-ones initializer until executeBindings clears it.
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
