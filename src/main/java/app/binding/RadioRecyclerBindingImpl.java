/*
 * Builds a BaseSimpleBinding for a layout with a radio group, three radio buttons and a list. All
 * five ids are resolved, but only the component and root are passed up, so this class keeps none
 * of those views. It then tags the root with itself and schedules one rebind that only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class RadioRecyclerBindingImpl extends BaseSimpleBinding  {

    /**
     * Ids map to slots 1 to 5; none of these slots is read after lookup.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.radio_grp, 1);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_pending, 2);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_accepted, 3);
        viewIdMap.put(in.milador.fillformonline.R.id.radiobtn_completed, 4);
        viewIdMap.put(in.milador.fillformonline.R.id.recyclerview, 5);
        sViewsWithIds = viewIdMap;
    }

    public RadioRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five ids plus root slot 0 give an array of 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private RadioRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Swaps the all-ones initial value for one pending bit, which executeBindings clears.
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
