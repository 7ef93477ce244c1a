/*
 * Builds a RadioListBinding over an inflated layout. Five ids are resolved into an array, but only
 * the group and the list reach the base class. The binding then records itself on the root and
 * schedules one rebind that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class RadioListBindingImpl extends RadioListBinding  {

    /**
     * Ids map to slots 1 to 5; the three radio buttons at slots 2 to 4 are found but not kept as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.radio_grp, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_pending, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_accepted, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_completed, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.total_req_recycler, 5);
        sViewsWithIds = viewIdMap;
    }

    public RadioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five ids plus the root slot make an array of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private RadioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (radio_grp) becomes radioGroup and slot 5 (total_req_recycler) becomes recycler.
        // Each cast throws if the layout's view type changes, as does the RelativeLayout cast on
        // slot 0.
        super(bindingComponent, root, 
            (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Narrows the all-ones value to a single pending bit, which executeBindings resets to
        // zero.
        synchronized(this) {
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
