/*
 * Builds a BaseSimpleBinding for a layout whose single mapped id is a bottom navigation view. The
 * views are resolved, but only the component and root reach the superclass. The binding tags the
 * root with itself and schedules one rebind that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import in.milador.fillformonline.R;

public final class MainNavBindingImpl extends BaseSimpleBinding  {

    /**
     * One id at slot 1; this class stores nothing from that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(in.milador.fillformonline.R.id.cyberbottomNavigationView, 1);
        sViewsWithIds = viewIdMap;
    }

    public MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One id plus root slot 0 gives an array of 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // One pending bit replaces the all-ones initializer until executeBindings sets it to
            // zero.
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
